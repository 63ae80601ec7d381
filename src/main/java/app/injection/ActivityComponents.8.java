package app.injection;

import com.lanmenia.app.app.ComponentMembersInjector;
import com.lanmenia.app.carsharing.CarSharingHistoryActivity;
import com.lanmenia.app.carsharing.CarSharingMainActivity;
import com.lanmenia.app.carsharing.CarSharingPlaceActivity;
import com.lanmenia.app.carsharing.edit.BookingEditActivity;
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity;
import com.lanmenia.app.carsharing.search.SearchDestinationActivity;
import com.lanmenia.app.chat.ChatActivity;
import com.lanmenia.app.chat.attachment.location.SendLocationActivity;
import com.lanmenia.app.chat.create.direct.CreateChatActivity;
import com.lanmenia.app.chat.create.workspace.WorkspacesActivity;
import com.lanmenia.app.chat.profile.ProfileActivity;
import com.lanmenia.app.dailyshiftreport.DailyShiftReportActivity;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity;
import com.lanmenia.app.dashboard.ui.addproject.AddProjectActivity;
import com.lanmenia.app.dashboard.ui.obberex.choose.ChooseFormActivity;
import com.lanmenia.app.dashboard.ui.obberex.details.FormDetailsActivity;
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity;
import com.lanmenia.app.dashboard.ui.evvolin.daily.EvvoLinActivity;
import com.lanmenia.app.dashboard.ui.inspections.choose.ChooseInspectionsActivity;
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity;
import com.lanmenia.app.dashboard.ui.inspections.damages.NewDamageActivity;
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity;
import com.lanmenia.app.dashboard.ui.inspections.edit.InstructionActivity;
import com.lanmenia.app.dashboard.ui.menu.AboutActivity;
import com.lanmenia.app.dashboard.ui.menu.NavigationAppActivity;
import com.lanmenia.app.dashboard.ui.menu.darkmode.DarkModeActivity;
import com.lanmenia.app.dashboard.ui.menu.language.LanguageActivity;
import com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementsActivity;
import com.lanmenia.app.dashboard.ui.menu.settings.SettingsActivity;
import com.lanmenia.app.dashboard.ui.menu.settings.VehicleRemovalActivity;
import com.lanmenia.app.dashboard.ui.planning.completed.CompletedRoutesActivity;
import com.lanmenia.app.dashboard.ui.planning.destination.DestinationDetailsActivity;
import com.lanmenia.app.dashboard.ui.planning.details.RoutePlanningDetailsActivity;
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity;
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity;
import com.lanmenia.app.dashboard.ui.route.distance.DChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.newclient.NewClientActivity;
import com.lanmenia.app.dashboard.ui.route.settings.ZenreRoActivity;
import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodsActivity;
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity;
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity;
import com.lanmenia.app.fuel.create.FuelCreateActivity;
import com.lanmenia.app.fuel.receptlist.TelsaRenListActivity;
import com.lanmenia.app.login.AdminCarSelectActivity;
import com.lanmenia.app.login.saml.SamlActivity;
import com.lanmenia.app.tachograph.TachographDownloadActivity;
import com.lanmenia.app.utils.CameraActivity;
import com.lanmenia.app.utils.CameraPreview;
import com.lanmenia.app.utils.scanner.CropPreviewActivity;
import com.lanmenia.app.utils.scanner.ScannerActivity;
import app.workstatus.ContentInjector;
import app.workstatus.WorkStatusBottomSheet;
import members.WorkStatusViewModelFactory;
import app.planning.PlanningRepository;

import java.util.Map;

/**
 * This holds three parallel sets of classes, one each for AddProjectActivity, FormDetailsActivity
 * and AdminCarSelectActivity. Each set has an activity-level injector, a fragment builder and a
 * fragment subcomponent for WorkStatusBottomSheet. The sets differ only in the activity type and
 * the interface the injector implements. A change to one set normally has to be repeated in the
 * other two, or the activities will resolve classes differently.
 */
public abstract class ActivityComponents {

  /**
   * This builds WorkStatusBottomSheet subcomponents under AddProjectActivity's injector. It
   * carries both the app-level component and that injector, and passes them to every subcomponent
   * it creates.
   */
  private static final class AddProjectFragmentComponentBuilder implements ScopeHarbor.Builder {
    private final ActivityComponent appComponent;

    private final AddProjectComponentBuilder activityComponent;

    private AddProjectFragmentComponentBuilder(ActivityComponent appComponent,
        AddProjectComponentBuilder activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public wa.b_2 a(Object instance) {
      // The cast throws ClassCastException for anything other than a WorkStatusBottomSheet. This
      // builder is reached only through the WorkStatusBottomSheet key of the activity's map.
      return createFragmentComponent((WorkStatusBottomSheet) instance);
    }

    public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
      ya.c_2.a(fragment);
      // Each call creates a new subcomponent; nothing is cached between fragments.
      return new AddProjectSubcomponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * This builds WorkStatusBottomSheet subcomponents under FormDetailsActivity's injector, in the
   * same way as the AddProjectActivity builder.
   */
  private static final class FormDetailsFragmentComponentBuilder implements ScopeHarbor.Builder {
    private final ActivityComponent appComponent;

    private final FormDetailsComponentBuilder activityComponent;

    private FormDetailsFragmentComponentBuilder(ActivityComponent appComponent,
        FormDetailsComponentBuilder activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public wa.b_2 a(Object instance) {
      return createFragmentComponent((WorkStatusBottomSheet) instance);
    }

    public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
      ya.c_2.a(fragment);
      return new FormDetailsSubcomponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * This builds WorkStatusBottomSheet subcomponents under AdminCarSelectActivity's injector, in
   * the same way as the AddProjectActivity builder.
   */
  private static final class AdminCarSelectFragmentComponentBuilder implements ScopeHarbor.Builder {
    private final ActivityComponent appComponent;

    private final AdminCarSelectComponentBuilder activityComponent;

    private AdminCarSelectFragmentComponentBuilder(ActivityComponent appComponent,
        AdminCarSelectComponentBuilder activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public wa.b_2 a(Object instance) {
      return createFragmentComponent((WorkStatusBottomSheet) instance);
    }

    public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
      ya.c_2.a(fragment);
      return new AdminCarSelectSubcomponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * This is the activity-level injector for AddProjectActivity. It is created per activity
   * instance, and it injects the activity with a class-to-factory map. In that map, every entry
   * but WorkStatusBottomSheet points at a provider owned by the app-level component.
   */
  private static final class AddProjectComponentBuilder implements ScopeDock {
    private ya.d_2 factoryProvider;

    /**
     * This self-reference is what getSelf returns to the anonymous provider.
     */
    private final AddProjectComponentBuilder self = this;

    private final ActivityComponent component;

    private AddProjectComponentBuilder(ActivityComponent component, AddProjectActivity activity) {
      this.component = component;
      // factoryProvider has to be set during construction, because mapOfActivityFactories puts it
      // into the map. If it were still null there, the WorkStatusBottomSheet key would map to
      // null. The anonymous provider reads component through getComponent only when get() runs, so
      // it sees the value assigned just above.
      initialize(activity);
    }

    /**
     * These static accessors let the anonymous provider in initialize reach this injector's own
     * fields.
     */
    static AddProjectComponentBuilder getSelf(AddProjectComponentBuilder builder) {
      return builder.self;
    }

    static ActivityComponent getComponent(AddProjectComponentBuilder builder) {
      return builder.component;
    }

    private wa.c_2 createFactories() {
      // The map is rebuilt on every call, so each injected activity gets its own map. The
      // providers placed in it come from component and are shared across calls; only
      // factoryProvider belongs to this injector.
      return wa.d_2.a(mapOfActivityFactories(), Y3.p_2.g());
    }

    private void initialize(AddProjectActivity activity) {
      // This provider backs the WorkStatusBottomSheet entry. Each get() returns a new fragment
      // builder tied to this AddProjectActivity injector. So a sheet in this activity is injected
      // within this activity's scope, not by a provider from the app-level component.
      factoryProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.Builder get() {
          return new AddProjectFragmentComponentBuilder(
              AddProjectComponentBuilder.getComponent(AddProjectComponentBuilder.this),
              AddProjectComponentBuilder.getSelf(AddProjectComponentBuilder.this));
        }
      };
    }

    private AddProjectActivity performInjection(AddProjectActivity activity) {
      // The factories built from this injector's map are handed to the activity here. Any class
      // looked up through them resolves to the entries listed in mapOfActivityFactories.
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createFactories());
      return activity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map mapOfActivityFactories() {
      // The 53 passed here equals the number of .f entries that follow, so change it along with
      // the list. The list is the same in all three injectors except for the WorkStatusBottomSheet
      // entry. That entry uses this injector's own factoryProvider; every other entry comes from
      // the app-level component.
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(component))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(component))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(component))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(component))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(component))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeActivityProvider(component))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
          .f(WorkStatusBottomSheet.class, factoryProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(component))
          .a();
    }

    @Override
    public void a(Object instance) {
      // This is the interface entry point. The cast throws ClassCastException for any activity
      // other than AddProjectActivity.
      injectActivity((AddProjectActivity) instance);
    }

    public void injectActivity(AddProjectActivity activity) {
      performInjection(activity);
    }
  }

  /**
   * This injects a WorkStatusBottomSheet shown under AddProjectActivity's injector. Each instance
   * serves one fragment.
   */
  private static final class AddProjectSubcomponent implements ScopeHarbor {
    private final AddProjectSubcomponent self = this;

    private final ActivityComponent appComponent;

    private final AddProjectComponentBuilder activityComponent;

    private AddProjectSubcomponent(ActivityComponent appComponent,
        AddProjectComponentBuilder activityComponent, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private WorkStatusViewModelFactory createFactory() {
      // A new factory, and with it a new PlanningRepository, is created on every injection. Two
      // sheets injected through this path never share a repository instance.
      return new WorkStatusViewModelFactory(createModule());
    }

    private WorkStatusBottomSheet performPresenterInjection(WorkStatusBottomSheet fragment) {
      ContentInjector.inject(fragment, createFactory());
      return fragment;
    }

    private PlanningRepository createModule() {
      // The context comes from the app-level component, not from the fragment or the activity
      // hosting it.
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void a(Object instance) {
      // The cast throws ClassCastException for anything other than a WorkStatusBottomSheet.
      injectPresenter((WorkStatusBottomSheet) instance);
    }

    public void injectPresenter(WorkStatusBottomSheet fragment) {
      performPresenterInjection(fragment);
    }
  }

  /**
   * This is the activity-level injector for FormDetailsActivity, with the same structure as the
   * AddProjectActivity one. It implements ScopeCharlie instead of ScopeDock.
   */
  private static final class FormDetailsComponentBuilder implements ScopeCharlie {
    private ya.d_2 factoryProvider;

    private final FormDetailsComponentBuilder self = this;

    private final ActivityComponent component;

    private FormDetailsComponentBuilder(ActivityComponent component, FormDetailsActivity activity) {
      this.component = component;
      // As in the other injectors, factoryProvider must be set here before mapOfActivityFactories
      // can run.
      initialize(activity);
    }

    static ActivityComponent getComponent(FormDetailsComponentBuilder builder) {
      return builder.component;
    }

    static FormDetailsComponentBuilder getSelf(FormDetailsComponentBuilder builder) {
      return builder.self;
    }

    private wa.c_2 createFactories() {
      return wa.d_2.a(mapOfActivityFactories(), Y3.p_2.g());
    }

    private void initialize(FormDetailsActivity activity) {
      // Each get() returns a new fragment builder tied to this FormDetailsActivity injector. A
      // sheet in this activity is therefore injected within its scope.
      factoryProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.Builder get() {
          return new FormDetailsFragmentComponentBuilder(
              FormDetailsComponentBuilder.getComponent(FormDetailsComponentBuilder.this),
              FormDetailsComponentBuilder.getSelf(FormDetailsComponentBuilder.this));
        }
      };
    }

    private FormDetailsActivity performInjection(FormDetailsActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createFactories());
      return activity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map mapOfActivityFactories() {
      // This matches the AddProjectActivity map entry for entry, including the count of 53. Only
      // the WorkStatusBottomSheet entry differs: it points at this FormDetailsActivity injector's
      // own factoryProvider.
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(component))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(component))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(component))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(component))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(component))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeActivityProvider(component))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
          .f(WorkStatusBottomSheet.class, factoryProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(component))
          .a();
    }

    @Override
    public void a(Object instance) {
      // The cast throws ClassCastException for any activity other than FormDetailsActivity.
      injectActivity((FormDetailsActivity) instance);
    }

    public void injectActivity(FormDetailsActivity activity) {
      performInjection(activity);
    }
  }

  /**
   * This injects a WorkStatusBottomSheet shown under FormDetailsActivity's injector, in the same
   * way as the AddProjectActivity subcomponent.
   */
  private static final class FormDetailsSubcomponent implements ScopeHarbor {
    private final FormDetailsSubcomponent self = this;

    private final ActivityComponent appComponent;

    private final FormDetailsComponentBuilder activityComponent;

    private FormDetailsSubcomponent(ActivityComponent appComponent,
        FormDetailsComponentBuilder activityComponent, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private WorkStatusViewModelFactory createFactory() {
      // A new factory and PlanningRepository are created on each injection, as in the
      // AddProjectActivity subcomponent.
      return new WorkStatusViewModelFactory(createModule());
    }

    private WorkStatusBottomSheet performPresenterInjection(WorkStatusBottomSheet fragment) {
      ContentInjector.inject(fragment, createFactory());
      return fragment;
    }

    private PlanningRepository createModule() {
      // The context comes from the app-level component, not from the fragment or its host
      // activity.
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void a(Object instance) {
      injectPresenter((WorkStatusBottomSheet) instance);
    }

    public void injectPresenter(WorkStatusBottomSheet fragment) {
      performPresenterInjection(fragment);
    }
  }

  /**
   * This is the activity-level injector for AdminCarSelectActivity, with the same structure as the
   * AddProjectActivity one. It implements ScopeEdge instead of ScopeDock.
   */
  private static final class AdminCarSelectComponentBuilder implements ScopeEdge {
    private ya.d_2 factoryProvider;

    private final AdminCarSelectComponentBuilder self = this;

    private final ActivityComponent component;

    private AdminCarSelectComponentBuilder(ActivityComponent component,
        AdminCarSelectActivity activity) {
      this.component = component;
      // As in the other injectors, factoryProvider must be set here before mapOfActivityFactories
      // can run.
      initialize(activity);
    }

    static AdminCarSelectComponentBuilder getSelf(AdminCarSelectComponentBuilder builder) {
      return builder.self;
    }

    static ActivityComponent getComponent(AdminCarSelectComponentBuilder builder) {
      return builder.component;
    }

    private wa.c_2 createFactories() {
      return wa.d_2.a(mapOfActivityFactories(), Y3.p_2.g());
    }

    private void initialize(AdminCarSelectActivity activity) {
      // Each get() returns a new fragment builder tied to this AdminCarSelectActivity injector. A
      // sheet in this activity is therefore injected within its scope.
      factoryProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.Builder get() {
          return new AdminCarSelectFragmentComponentBuilder(
              AdminCarSelectComponentBuilder.getComponent(AdminCarSelectComponentBuilder.this),
              AdminCarSelectComponentBuilder.getSelf(AdminCarSelectComponentBuilder.this));
        }
      };
    }

    private AdminCarSelectActivity performInjection(AdminCarSelectActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createFactories());
      return activity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map mapOfActivityFactories() {
      // This matches the other two maps entry for entry, including the count of 53. Only the
      // WorkStatusBottomSheet entry differs: it points at this AdminCarSelectActivity injector's
      // own factoryProvider.
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(component))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(component))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(component))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(component))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(component))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeActivityProvider(component))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
          .f(WorkStatusBottomSheet.class, factoryProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(component))
          .a();
    }

    @Override
    public void a(Object instance) {
      // The cast throws ClassCastException for any activity other than AdminCarSelectActivity.
      injectActivity((AdminCarSelectActivity) instance);
    }

    public void injectActivity(AdminCarSelectActivity activity) {
      performInjection(activity);
    }
  }

  /**
   * This injects a WorkStatusBottomSheet shown under AdminCarSelectActivity's injector, in the
   * same way as the AddProjectActivity subcomponent.
   */
  private static final class AdminCarSelectSubcomponent implements ScopeHarbor {
    private final AdminCarSelectSubcomponent self = this;

    private final ActivityComponent appComponent;

    private final AdminCarSelectComponentBuilder activityComponent;

    private AdminCarSelectSubcomponent(ActivityComponent appComponent,
        AdminCarSelectComponentBuilder activityComponent, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private WorkStatusViewModelFactory createFactory() {
      // A new factory and PlanningRepository are created on each injection, as in the
      // AddProjectActivity subcomponent.
      return new WorkStatusViewModelFactory(createModule());
    }

    private WorkStatusBottomSheet performPresenterInjection(WorkStatusBottomSheet fragment) {
      ContentInjector.inject(fragment, createFactory());
      return fragment;
    }

    private PlanningRepository createModule() {
      // The context comes from the app-level component, not from the fragment or its host
      // activity.
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void a(Object instance) {
      injectPresenter((WorkStatusBottomSheet) instance);
    }

    public void injectPresenter(WorkStatusBottomSheet fragment) {
      performPresenterInjection(fragment);
    }
  }
}
