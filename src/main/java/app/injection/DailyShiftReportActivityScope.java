package app.injection;

import app.injection.ActivityComponents.DailyShiftReportActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends DailyShiftReportActivitySubcomponent.Factory.
 */
public interface DailyShiftReportActivityScope extends DailyShiftReportActivitySubcomponent {

  interface Factory extends DailyShiftReportActivitySubcomponent.Factory { }
}
