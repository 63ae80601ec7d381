package app.injection;

import app.injection.ActivityComponents.DailyShiftReportActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends DailyShiftReportActivitySubcomponent.Factory.
 */
public interface ScopeVault extends DailyShiftReportActivitySubcomponent {

  interface ScopeVaultChild extends DailyShiftReportActivitySubcomponent.Factory { }
}
