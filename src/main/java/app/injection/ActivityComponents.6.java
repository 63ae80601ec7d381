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

import java.util.Map;

import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

// Injectors for the car-sharing place, booking edit and car-sharing create screens, and for the
// WorkStatusBottomSheet each of them provides; their activity maps come from the shared app component.
public abstract class ActivityComponents {
  /**
   * Builds the WorkStatusBottomSheet component for a CarSharingPlaceActivity. The activity's map
   * entry hands out a new builder on every request, and the builder holds only the two parent
   * components.
   */
  private static final class CarSharingPlaceFragmentComponentBuilder implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;

    private final CarSharingPlaceInjector activityComponent;

    private CarSharingPlaceFragmentComponentBuilder(ActivityComponent appComponent,
        CarSharingPlaceInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * This is the untyped entry point. Any argument that is not a WorkStatusBottomSheet fails the
     * cast with a ClassCastException before a component is built.
     */
    @Override
    public wa.b_2 a(Object arg0) {
      return createFragmentComponent((WorkStatusBottomSheet) arg0);
    }

    public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet instance) {
      ya.c_2.a(instance);
      // Every call creates a new component, so two sheets opened from the same activity never
      // share a ContentStore or PlanningRepository.
      return new CarSharingPlaceFragmentComponent(appComponent, activityComponent, instance);
    }
  }

  /**
   * This is the builder for sheets opened inside BookingEditActivity. It matches the car-sharing
   * place builder except that it is bound to a BookingEditInjector.
   */
  private static final class BookingEditFragmentComponentBuilder implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;

    private final BookingEditInjector activityComponent;

    private BookingEditFragmentComponentBuilder(ActivityComponent appComponent,
        BookingEditInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * A non-WorkStatusBottomSheet argument throws ClassCastException here.
     */
    @Override
    public wa.b_2 a(Object arg0) {
      return createFragmentComponent((WorkStatusBottomSheet) arg0);
    }

    public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet instance) {
      ya.c_2.a(instance);
      // A new BookingEditSubcomponent is created per request, so nothing carries over between
      // sheets.
      return new BookingEditSubcomponent(appComponent, activityComponent, instance);
    }
  }

  /**
   * This is the builder for sheets opened inside CarSharingCreateActivity. It is bound to a
   * CarSharingCreateInjector and otherwise matches the other two builders.
   */
  private static final class CarSharingCreateFragmentComponentBuilder implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;

    private final CarSharingCreateInjector activityComponent;

    private CarSharingCreateFragmentComponentBuilder(ActivityComponent appComponent,
        CarSharingCreateInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * The cast fails with ClassCastException for anything other than a WorkStatusBottomSheet.
     */
    @Override
    public wa.b_2 a(Object arg0) {
      return createFragmentComponent((WorkStatusBottomSheet) arg0);
    }

    public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet instance) {
      ya.c_2.a(instance);
      // One new component per sheet. State is never shared across sheets.
      return new CarSharingCreateSubcomponent(appComponent, activityComponent, instance);
    }
  }

  /**
   * This is the activity-level injector for CarSharingPlaceActivity. It gives the activity a
   * dispatching injector whose map combines the providers from the shared app component with this
   * injector's own WorkStatusBottomSheet entry. A sheet opened from this screen is therefore
   * injected through this activity's injector, not through the app component.
   */
  private static final class CarSharingPlaceInjector implements CarSharingPlaceActivitySubcomponent {
    private final ActivityComponent appComponent;

    private ya.d_2 subcomponentFactoryProvider;

    private final CarSharingPlaceInjector self = this;

    private CarSharingPlaceInjector(ActivityComponent appComponent,
        CarSharingPlaceActivity instance) {
      this.appComponent = appComponent;
      // This must stay in the constructor. factoryMap reads subcomponentFactoryProvider, and any
      // injection that ran before this assignment would put a null provider under
      // WorkStatusBottomSheet.
      initFactoryProvider(instance);
    }

    /**
     * The anonymous provider below reaches the enclosing injector's fields through these static
     * accessors.
     */
    static ActivityComponent getAppComponent(CarSharingPlaceInjector injector) {
      return injector.appComponent;
    }

    static CarSharingPlaceInjector getSelf(CarSharingPlaceInjector injector) {
      return injector.self;
    }

    /**
     * The map and the dispatching injector are rebuilt on every injection, with no caching. Each
     * injected activity gets fresh wrappers around the same app-component providers.
     */
    private wa.c_2 createFactoryProvider() {
      return wa.d_2.a(factoryMap(), Y3.p_2.g());
    }

    private void initFactoryProvider(CarSharingPlaceActivity instance) {
      // appComponent and self are read only when get() runs, and each get() returns a new builder.
      // A sheet is never tied to a builder created for an earlier sheet.
      this.subcomponentFactoryProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.ScopeHarborChild get() {
          return new CarSharingPlaceFragmentComponentBuilder(CarSharingPlaceInjector.getAppComponent(CarSharingPlaceInjector.this), CarSharingPlaceInjector.getSelf(CarSharingPlaceInjector.this));
        }
      };
    }

    /**
     * The activity's only injected member is its dispatching injector. Later injections into its
     * WorkStatusBottomSheet go through that injector's map.
     */
    private CarSharingPlaceActivity injectActivity(CarSharingPlaceActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createFactoryProvider());
      return instance;
    }

    /**
     * The list has 53 entries, the same number passed to Y3.p_2.a. Fifty-two come from the shared
     * app component and one is this injector's bottom-sheet provider. The three injectors in this
     * class use the same keys, so a screen added or removed here needs the same change in the
     * other two maps.
     */
    private Map factoryMap() {
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
          .f(WorkStatusBottomSheet.class, this.subcomponentFactoryProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
          .a();
    }

    /**
     * The cast fails with ClassCastException for any target other than CarSharingPlaceActivity.
     */
    @Override
    public void a(Object target) {
      inject((CarSharingPlaceActivity) target);
    }

    public void inject(CarSharingPlaceActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * This is the per-sheet component for a WorkStatusBottomSheet inside CarSharingPlaceActivity.
   * Its only job is to give the sheet its ContentStore.
   */
  private static final class CarSharingPlaceFragmentComponent implements ScopeHarbor {
    private final ActivityComponent appComponent;

    private final CarSharingPlaceInjector activityComponent;

    private final CarSharingPlaceFragmentComponent self = this;

    private CarSharingPlaceFragmentComponent(ActivityComponent appComponent,
        CarSharingPlaceInjector activityComponent, WorkStatusBottomSheet instance) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Each call builds a new ContentStore over a new PlanningRepository, with nothing cached.
     * Injecting the same sheet twice replaces its store with a fresh one.
     */
    private ContentStore createDelegate() {
      return new ContentStore(createEventBus());
    }

    /**
     * injectContentStore is the only member injection the sheet receives. The object returned is
     * the one that was passed in.
     */
    private WorkStatusBottomSheet injectEvent(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, createDelegate());
      return instance;
    }

    /**
     * The repository gets the context held by the shared app component, not the sheet or the
     * activity.
     */
    private PlanningRepository createEventBus() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    /**
     * A non-WorkStatusBottomSheet argument throws ClassCastException here.
     */
    @Override
    public void a(Object arg0) {
      inject((WorkStatusBottomSheet) arg0);
    }

    public void inject(WorkStatusBottomSheet arg0) {
      injectEvent(arg0);
    }
  }

  /**
   * This is the activity-level injector for BookingEditActivity. It is built the same way as the
   * car-sharing place injector, and its WorkStatusBottomSheet entry points to
   * BookingEditFragmentComponentBuilder.
   */
  private static final class BookingEditInjector implements BookingEditActivitySubcomponent {
    private final ActivityComponent appComponent;

    private ya.d_2 subcomponentFactoryProvider;

    private final BookingEditInjector self = this;

    private BookingEditInjector(ActivityComponent appComponent, BookingEditActivity instance) {
      this.appComponent = appComponent;
      // This call has to come before any injection. Otherwise factoryMap would read a null
      // subcomponentFactoryProvider for the bottom-sheet key.
      initFactoryProvider(instance);
    }

    static ActivityComponent getAppComponent(BookingEditInjector injector) {
      return injector.appComponent;
    }

    static BookingEditInjector getSelf(BookingEditInjector injector) {
      return injector.self;
    }

    /**
     * A new map and dispatching injector are created for every activity injected.
     */
    private wa.c_2 createFactoryProvider() {
      return wa.d_2.a(factoryMap(), Y3.p_2.g());
    }

    private void initFactoryProvider(BookingEditActivity instance) {
      // The provider is evaluated lazily, and every get() produces a separate builder for the next
      // sheet.
      this.subcomponentFactoryProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.ScopeHarborChild get() {
          return new BookingEditFragmentComponentBuilder(BookingEditInjector.getAppComponent(BookingEditInjector.this), BookingEditInjector.getSelf(BookingEditInjector.this));
        }
      };
    }

    /**
     * The dispatching injector is the only member injected into the activity.
     */
    private BookingEditActivity injectActivity(BookingEditActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createFactoryProvider());
      return instance;
    }

    /**
     * These are the same 53 keys as the other two injectors. Only the WorkStatusBottomSheet
     * provider differs, and it comes from this injector.
     */
    private Map factoryMap() {
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
          .f(WorkStatusBottomSheet.class, this.subcomponentFactoryProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
          .a();
    }

    /**
     * Passing anything but a BookingEditActivity throws ClassCastException.
     */
    @Override
    public void a(Object target) {
      inject((BookingEditActivity) target);
    }

    public void inject(BookingEditActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * This is the per-sheet component for a WorkStatusBottomSheet inside BookingEditActivity. It
   * supplies only the sheet's ContentStore.
   */
  private static final class BookingEditSubcomponent implements ScopeHarbor {
    private final ActivityComponent appComponent;

    private final BookingEditInjector injector;

    private final BookingEditSubcomponent self = this;

    private BookingEditSubcomponent(ActivityComponent appComponent, BookingEditInjector injector,
        WorkStatusBottomSheet instance) {
      this.appComponent = appComponent;
      this.injector = injector;
    }

    /**
     * A fresh store and repository are created per call. Sheets never share them.
     */
    private ContentStore createProvider() {
      return new ContentStore(createEventBus());
    }

    /**
     * The sheet passed in is the one returned, with its ContentStore set.
     */
    private WorkStatusBottomSheet injectEvent(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, createProvider());
      return instance;
    }

    /**
     * This takes the context from the shared app component, as the other two sheet components do.
     */
    private PlanningRepository createEventBus() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    /**
     * The cast fails with ClassCastException for a target of any other type.
     */
    @Override
    public void a(Object target) {
      inject((WorkStatusBottomSheet) target);
    }

    public void inject(WorkStatusBottomSheet arg0) {
      injectEvent(arg0);
    }
  }

  /**
   * This is the activity-level injector for CarSharingCreateActivity. Its WorkStatusBottomSheet
   * entry builds sheets through CarSharingCreateFragmentComponentBuilder, and every other key is
   * served by the shared app component.
   */
  private static final class CarSharingCreateInjector implements CarSharingCreateActivitySubcomponent {
    private final ActivityComponent appComponent;

    private ya.d_2 subcomponentFactoryProvider;

    private final CarSharingCreateInjector self = this;

    private CarSharingCreateInjector(ActivityComponent appComponent,
        CarSharingCreateActivity instance) {
      this.appComponent = appComponent;
      // This has to run before factoryMap is ever called, so the bottom-sheet key never maps to
      // null.
      initFactoryProvider(instance);
    }

    static ActivityComponent getAppComponent(CarSharingCreateInjector injector) {
      return injector.appComponent;
    }

    static CarSharingCreateInjector getSelf(CarSharingCreateInjector injector) {
      return injector.self;
    }

    /**
     * The map is rebuilt per injection rather than stored on the injector.
     */
    private wa.c_2 createFactoryProvider() {
      return wa.d_2.a(factoryMap(), Y3.p_2.g());
    }

    private void initFactoryProvider(CarSharingCreateActivity instance) {
      // The builder is created on each get(), so every sheet starts from a new one.
      this.subcomponentFactoryProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.ScopeHarborChild get() {
          return new CarSharingCreateFragmentComponentBuilder(CarSharingCreateInjector.getAppComponent(CarSharingCreateInjector.this), CarSharingCreateInjector.getSelf(CarSharingCreateInjector.this));
        }
      };
    }

    /**
     * Only the dispatching injector is set on the activity.
     */
    private CarSharingCreateActivity injectActivity(CarSharingCreateActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createFactoryProvider());
      return instance;
    }

    /**
     * This holds 53 entries, matching the number passed to Y3.p_2.a. It must stay in step with the
     * other two injectors' maps.
     */
    private Map factoryMap() {
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
          .f(WorkStatusBottomSheet.class, this.subcomponentFactoryProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
          .a();
    }

    /**
     * A target that is not a CarSharingCreateActivity throws ClassCastException.
     */
    @Override
    public void a(Object target) {
      inject((CarSharingCreateActivity) target);
    }

    public void inject(CarSharingCreateActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * This is the per-sheet component for a WorkStatusBottomSheet inside CarSharingCreateActivity.
   * It injects only the sheet's ContentStore.
   */
  private static final class CarSharingCreateSubcomponent implements ScopeHarbor {
    private final ActivityComponent appComponent;

    private final CarSharingCreateInjector injector;

    private final CarSharingCreateSubcomponent self = this;

    private CarSharingCreateSubcomponent(ActivityComponent appComponent,
        CarSharingCreateInjector injector, WorkStatusBottomSheet instance) {
      this.appComponent = appComponent;
      this.injector = injector;
    }

    /**
     * Every call yields a new ContentStore over a new PlanningRepository.
     */
    private ContentStore createProvider() {
      return new ContentStore(createEventBus());
    }

    /**
     * The same instance comes back after its ContentStore is injected.
     */
    private WorkStatusBottomSheet injectEvent(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, createProvider());
      return instance;
    }

    /**
     * The repository is built from the shared app component's context, never from the sheet.
     */
    private PlanningRepository createEventBus() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    /**
     * Any argument other than a WorkStatusBottomSheet throws ClassCastException.
     */
    @Override
    public void a(Object target) {
      inject((WorkStatusBottomSheet) target);
    }

    public void inject(WorkStatusBottomSheet arg0) {
      injectEvent(arg0);
    }
  }
}
