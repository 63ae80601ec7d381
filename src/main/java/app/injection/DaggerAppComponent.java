package app.injection;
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
import com.lanmenia.app.app.ComponentMembersInjector;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;
import app.planning.PlanningRepository;

import java.util.Map;

/**
 * Holds one component per activity type (About, Instruction and EditInspection), each paired with
 * its own factory and injector for WorkStatusBottomSheet. The three sets differ only in the
 * activity type they accept, so a change to one should be repeated in the other two.
 */
public abstract class DaggerAppComponent {

  /**
   * Injects an AboutActivity with a dispatching injector built from the map below. A
   * WorkStatusBottomSheet resolved through this injector is served by AboutInjectorFactory, not by
   * the parent ActivityComponent.
   */
  private static final class AboutActivityComponent implements AboutActivitySubcomponent {
    /**
     * Not final because initProvider assigns it from the constructor. createBindings reads it, so
     * the binding map must only be built after construction has finished. Otherwise the
     * WorkStatusBottomSheet entry would hold null.
     */
    private ya.d_2 workStatusBottomSheetFactoryProvider;
    /**
     * Self-reference for the anonymous provider below. Inside that provider `this` names the
     * provider itself, so this field is how it hands the enclosing component to the factory. Field
     * initializers run before the constructor body, so the field is already set when initProvider
     * runs.
     */
    private final AboutActivityComponent aboutActivityComponent = this;
    private final ActivityComponent activityComponent;

    private AboutActivityComponent(ActivityComponent activityComponent, AboutActivity activity) {
      this.activityComponent = activityComponent;
      this.initProvider(activity);
    }

    /**
     * Builds a new binding map on every call. Each injection of the activity therefore gets its
     * own map instead of one shared across instances.
     */
    private wa.c_2 injector() {
      return wa.d_2.a(this.createBindings(), Y3.p_2.g());
    }

    /**
     * The provider reads activityComponent and aboutActivityComponent only when get() runs, not
     * when it is created. Each get() returns a new factory; nothing is cached between calls.
     */
    private void initProvider(AboutActivity activity) {
      this.workStatusBottomSheetFactoryProvider = new ya.d_2() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new AboutInjectorFactory(activityComponent, aboutActivityComponent);
        }
      };
    }

    /**
     * The activity receives the dispatching injector. Types later resolved through it, such as
     * WorkStatusBottomSheet, are looked up in this component's map.
     */
    private AboutActivity injectAboutActivity(AboutActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, this.injector());
      return activity;
    }

    // Binds each injectable type to the provider of its injector factory.
    private Map createBindings() {
      // The argument 53 equals the number of entries chained here. Adding or removing a binding
      // leaves the two out of step unless the number changes too. Every entry comes from the
      // parent ActivityComponent except WorkStatusBottomSheet, which uses this component's own
      // provider.
      return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class, ActivityComponent.routePlanningDetailsProvider(this.activityComponent)).f(DashboardActivity.class, ActivityComponent.dashboardProvider(this.activityComponent)).f(ChatActivity.class, ActivityComponent.chatProvider(this.activityComponent)).f(WorkspacesActivity.class, ActivityComponent.workspacesProvider(this.activityComponent)).f(NewFormActivity.class, ActivityComponent.newFormProvider(this.activityComponent)).f(ChooseInspectionsActivity.class, ActivityComponent.chooseInspectionsProvider(this.activityComponent)).f(DailyActivity.class, ActivityComponent.dailyProvider(this.activityComponent)).f(NewDamageActivity.class, ActivityComponent.newDamageProvider(this.activityComponent)).f(EditInspectionActivity.class, ActivityComponent.editInspectionProvider(this.activityComponent)).f(InstructionActivity.class, ActivityComponent.instructionProvider(this.activityComponent)).f(AboutActivity.class, ActivityComponent.aboutProvider(this.activityComponent)).f(SettingsActivity.class, ActivityComponent.settingsProvider(this.activityComponent)).f(DestinationDetailsActivity.class, ActivityComponent.destinationDetailsProvider(this.activityComponent)).f(AddAutocompleteActivity.class, ActivityComponent.addAutocompleteProvider(this.activityComponent)).f(RouteDetailsActivity.class, ActivityComponent.routeDetailsProvider(this.activityComponent)).f(SelectDriverActivity.class, ActivityComponent.selectDriverProvider(this.activityComponent)).f(WorktimeActivity.class, ActivityComponent.worktimeProvider(this.activityComponent)).f(DChangeTypeActivity.class, ActivityComponent.dChangeTypeProvider(this.activityComponent)).f(CarSharingMainActivity.class, ActivityComponent.carSharingMainProvider(this.activityComponent)).f(FuelCreateActivity.class, ActivityComponent.fuelCreateProvider(this.activityComponent)).f(TelsaRenListActivity.class, ActivityComponent.telsaRenListProvider(this.activityComponent)).f(SamlActivity.class, ActivityComponent.samlProvider(this.activityComponent)).f(CompletedRoutesActivity.class, ActivityComponent.completedRoutesProvider(this.activityComponent)).f(TachographDownloadActivity.class, ActivityComponent.tachographDownloadProvider(this.activityComponent)).f(LanguageActivity.class, ActivityComponent.languageProvider(this.activityComponent)).f(VehicleRemovalActivity.class, ActivityComponent.vehicleRemovalProvider(this.activityComponent)).f(NavigationAppActivity.class, ActivityComponent.navigationAppProvider(this.activityComponent)).f(MeasurementsActivity.class, ActivityComponent.measurementsProvider(this.activityComponent)).f(CarSharingHistoryActivity.class, ActivityComponent.carSharingHistoryProvider(this.activityComponent)).f(CreateChatActivity.class, ActivityComponent.createChatProvider(this.activityComponent)).f(EvvoLinActivity.class, ActivityComponent.evvoLinProvider(this.activityComponent)).f(ChangeTypeActivity.class, ActivityComponent.changeTypeProvider(this.activityComponent)).f(NewClientActivity.class, ActivityComponent.newClientProvider(this.activityComponent)).f(ZenreRoActivity.class, ActivityComponent.zenreRoProvider(this.activityComponent)).f(WorkPeriodsActivity.class, ActivityComponent.workPeriodsProvider(this.activityComponent)).f(AdminCarSelectActivity.class, ActivityComponent.adminCarSelectProvider(this.activityComponent)).f(FormDetailsActivity.class, ActivityComponent.formDetailsProvider(this.activityComponent)).f(AddProjectActivity.class, ActivityComponent.addProjectProvider(this.activityComponent)).f(AddClientActivity.class, ActivityComponent.addClientProvider(this.activityComponent)).f(ChooseFormActivity.class, ActivityComponent.chooseFormProvider(this.activityComponent)).f(SearchDestinationActivity.class, ActivityComponent.searchDestinationProvider(this.activityComponent)).f(CarSharingCreateActivity.class, ActivityComponent.carSharingCreateProvider(this.activityComponent)).f(BookingEditActivity.class, ActivityComponent.bookingEditProvider(this.activityComponent)).f(CarSharingPlaceActivity.class, ActivityComponent.carSharingPlaceProvider(this.activityComponent)).f(CameraActivity.class, ActivityComponent.cameraProvider(this.activityComponent)).f(ScannerActivity.class, ActivityComponent.scannerProvider(this.activityComponent)).f(CameraPreview.class, ActivityComponent.cameraPreviewProvider(this.activityComponent)).f(CropPreviewActivity.class, ActivityComponent.cropPreviewProvider(this.activityComponent)).f(SendLocationActivity.class, ActivityComponent.sendLocationProvider(this.activityComponent)).f(DarkModeActivity.class, ActivityComponent.darkModeProvider(this.activityComponent)).f(DailyShiftReportActivity.class, ActivityComponent.dailyShiftReportProvider(this.activityComponent)).f(WorkStatusBottomSheet.class, this.workStatusBottomSheetFactoryProvider).f(ProfileActivity.class, ActivityComponent.profileProvider(this.activityComponent)).a();
    }

    /**
     * Untyped entry point. An instance that is not an AboutActivity fails with ClassCastException
     * before anything is injected.
     */
    @Override
    public void a(Object instance) {
      this.inject(((AboutActivity)instance));
    }

    public void inject(AboutActivity activity) {
      this.injectAboutActivity(activity);
    }
  }

  /**
   * Creates one AboutInjector per bottom sheet, tying it to both the parent ActivityComponent and
   * the AboutActivityComponent that produced this factory.
   */
  private static final class AboutInjectorFactory implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent activityComponent;
    private final AboutActivityComponent aboutActivityComponent;

    /**
     * Untyped entry point. An instance that is not a WorkStatusBottomSheet fails with
     * ClassCastException before any injector is created.
     */
    @Override
    public wa.b_2 a(Object instance) {
      return this.create(((WorkStatusBottomSheet)instance));
    }

    /**
     * Returns a new injector for every sheet passed in; no injector is reused across sheets.
     */
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      ya.c_2.a(bottomSheet);
      return new AboutInjector(this.activityComponent, this.aboutActivityComponent, bottomSheet);
    }

    private AboutInjectorFactory(ActivityComponent activityComponent, AboutActivityComponent aboutActivityComponent) {
      this.activityComponent = activityComponent;
      this.aboutActivityComponent = aboutActivityComponent;
    }
  }

  /**
   * Injects a WorkStatusBottomSheet shown from an AboutActivity, giving the sheet its own
   * ContentStore backed by a new PlanningRepository.
   */
  private static final class AboutInjector implements WorkStatusBottomSheetSubcomponent {
    private final AboutInjector aboutInjector = this;
    private final ActivityComponent activityComponent;
    private final AboutActivityComponent aboutActivityComponent;

    @Override
    public void a(Object instance) {
      this.inject(((WorkStatusBottomSheet)instance));
    }

    public void inject(WorkStatusBottomSheet bottomSheet) {
      this.injectWorkStatusBottomSheet(bottomSheet);
    }

    /**
     * Each injection passes a newly built ContentStore. Injecting the same sheet a second time
     * hands it another new store, not the first one.
     */
    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet bottomSheet) {
      ContentInjector.injectContentStore(bottomSheet, this.contentStore());
      return bottomSheet;
    }

    /**
     * The store and its repository are created per call and never shared between sheets. Only the
     * planning API is taken from the parent ActivityComponent.
     */
    private ContentStore contentStore() {
      return new ContentStore(this.planningRepository());
    }

    private PlanningRepository planningRepository() {
      return new PlanningRepository(ActivityComponent.planningApi(this.activityComponent));
    }

    private AboutInjector(ActivityComponent activityComponent, AboutActivityComponent aboutActivityComponent, WorkStatusBottomSheet bottomSheet) {
      this.activityComponent = activityComponent;
      this.aboutActivityComponent = aboutActivityComponent;
    }
  }

  /**
   * Same structure as AboutActivityComponent, for InstructionActivity. A WorkStatusBottomSheet
   * resolved here is served by InstructionInjectorFactory.
   */
  private static final class InstructionActivityComponent implements InstructionActivitySubcomponent {
    private ya.d_2 workStatusBottomSheetFactoryProvider;
    /**
     * Self-reference used by the anonymous provider, which cannot pass the enclosing component as
     * `this`. It is set before the constructor body calls initProvider.
     */
    private final InstructionActivityComponent instructionActivityComponent = this;
    private final ActivityComponent activityComponent;

    private InstructionActivityComponent(ActivityComponent activityComponent, InstructionActivity activity) {
      this.activityComponent = activityComponent;
      this.initProvider(activity);
    }

    /**
     * A new binding map is built on every call.
     */
    private wa.c_2 injector() {
      return wa.d_2.a(this.createBindings(), Y3.p_2.g());
    }

    /**
     * The provider reads its captured fields only when get() runs, and each call builds a new
     * factory.
     */
    private void initProvider(InstructionActivity activity) {
      this.workStatusBottomSheetFactoryProvider = new ya.d_2() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new InstructionInjectorFactory(activityComponent, instructionActivityComponent);
        }
      };
    }

    private InstructionActivity injectInstructionActivity(InstructionActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, this.injector());
      return activity;
    }

    // Binds each injectable type to the provider of its injector factory.
    private Map createBindings() {
      // The argument 53 equals the number of entries chained here, as in AboutActivityComponent.
      // Only the WorkStatusBottomSheet entry points at this component's provider; the rest come
      // from the parent ActivityComponent.
      return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class, ActivityComponent.routePlanningDetailsProvider(this.activityComponent)).f(DashboardActivity.class, ActivityComponent.dashboardProvider(this.activityComponent)).f(ChatActivity.class, ActivityComponent.chatProvider(this.activityComponent)).f(WorkspacesActivity.class, ActivityComponent.workspacesProvider(this.activityComponent)).f(NewFormActivity.class, ActivityComponent.newFormProvider(this.activityComponent)).f(ChooseInspectionsActivity.class, ActivityComponent.chooseInspectionsProvider(this.activityComponent)).f(DailyActivity.class, ActivityComponent.dailyProvider(this.activityComponent)).f(NewDamageActivity.class, ActivityComponent.newDamageProvider(this.activityComponent)).f(EditInspectionActivity.class, ActivityComponent.editInspectionProvider(this.activityComponent)).f(InstructionActivity.class, ActivityComponent.instructionProvider(this.activityComponent)).f(AboutActivity.class, ActivityComponent.aboutProvider(this.activityComponent)).f(SettingsActivity.class, ActivityComponent.settingsProvider(this.activityComponent)).f(DestinationDetailsActivity.class, ActivityComponent.destinationDetailsProvider(this.activityComponent)).f(AddAutocompleteActivity.class, ActivityComponent.addAutocompleteProvider(this.activityComponent)).f(RouteDetailsActivity.class, ActivityComponent.routeDetailsProvider(this.activityComponent)).f(SelectDriverActivity.class, ActivityComponent.selectDriverProvider(this.activityComponent)).f(WorktimeActivity.class, ActivityComponent.worktimeProvider(this.activityComponent)).f(DChangeTypeActivity.class, ActivityComponent.dChangeTypeProvider(this.activityComponent)).f(CarSharingMainActivity.class, ActivityComponent.carSharingMainProvider(this.activityComponent)).f(FuelCreateActivity.class, ActivityComponent.fuelCreateProvider(this.activityComponent)).f(TelsaRenListActivity.class, ActivityComponent.telsaRenListProvider(this.activityComponent)).f(SamlActivity.class, ActivityComponent.samlProvider(this.activityComponent)).f(CompletedRoutesActivity.class, ActivityComponent.completedRoutesProvider(this.activityComponent)).f(TachographDownloadActivity.class, ActivityComponent.tachographDownloadProvider(this.activityComponent)).f(LanguageActivity.class, ActivityComponent.languageProvider(this.activityComponent)).f(VehicleRemovalActivity.class, ActivityComponent.vehicleRemovalProvider(this.activityComponent)).f(NavigationAppActivity.class, ActivityComponent.navigationAppProvider(this.activityComponent)).f(MeasurementsActivity.class, ActivityComponent.measurementsProvider(this.activityComponent)).f(CarSharingHistoryActivity.class, ActivityComponent.carSharingHistoryProvider(this.activityComponent)).f(CreateChatActivity.class, ActivityComponent.createChatProvider(this.activityComponent)).f(EvvoLinActivity.class, ActivityComponent.evvoLinProvider(this.activityComponent)).f(ChangeTypeActivity.class, ActivityComponent.changeTypeProvider(this.activityComponent)).f(NewClientActivity.class, ActivityComponent.newClientProvider(this.activityComponent)).f(ZenreRoActivity.class, ActivityComponent.zenreRoProvider(this.activityComponent)).f(WorkPeriodsActivity.class, ActivityComponent.workPeriodsProvider(this.activityComponent)).f(AdminCarSelectActivity.class, ActivityComponent.adminCarSelectProvider(this.activityComponent)).f(FormDetailsActivity.class, ActivityComponent.formDetailsProvider(this.activityComponent)).f(AddProjectActivity.class, ActivityComponent.addProjectProvider(this.activityComponent)).f(AddClientActivity.class, ActivityComponent.addClientProvider(this.activityComponent)).f(ChooseFormActivity.class, ActivityComponent.chooseFormProvider(this.activityComponent)).f(SearchDestinationActivity.class, ActivityComponent.searchDestinationProvider(this.activityComponent)).f(CarSharingCreateActivity.class, ActivityComponent.carSharingCreateProvider(this.activityComponent)).f(BookingEditActivity.class, ActivityComponent.bookingEditProvider(this.activityComponent)).f(CarSharingPlaceActivity.class, ActivityComponent.carSharingPlaceProvider(this.activityComponent)).f(CameraActivity.class, ActivityComponent.cameraProvider(this.activityComponent)).f(ScannerActivity.class, ActivityComponent.scannerProvider(this.activityComponent)).f(CameraPreview.class, ActivityComponent.cameraPreviewProvider(this.activityComponent)).f(CropPreviewActivity.class, ActivityComponent.cropPreviewProvider(this.activityComponent)).f(SendLocationActivity.class, ActivityComponent.sendLocationProvider(this.activityComponent)).f(DarkModeActivity.class, ActivityComponent.darkModeProvider(this.activityComponent)).f(DailyShiftReportActivity.class, ActivityComponent.dailyShiftReportProvider(this.activityComponent)).f(WorkStatusBottomSheet.class, this.workStatusBottomSheetFactoryProvider).f(ProfileActivity.class, ActivityComponent.profileProvider(this.activityComponent)).a();
    }

    /**
     * A non-InstructionActivity instance fails with ClassCastException here.
     */
    @Override
    public void a(Object instance) {
      this.inject(((InstructionActivity)instance));
    }

    public void inject(InstructionActivity activity) {
      this.injectInstructionActivity(activity);
    }
  }

  /**
   * Creates one InstructionInjector per bottom sheet shown from an InstructionActivity.
   */
  private static final class InstructionInjectorFactory implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent activityComponent;
    private final InstructionActivityComponent instructionActivityComponent;

    @Override
    public wa.b_2 a(Object instance) {
      return this.create(((WorkStatusBottomSheet)instance));
    }

    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      ya.c_2.a(bottomSheet);
      return new InstructionInjector(this.activityComponent, this.instructionActivityComponent, bottomSheet);
    }

    private InstructionInjectorFactory(ActivityComponent activityComponent, InstructionActivityComponent instructionActivityComponent) {
      this.activityComponent = activityComponent;
      this.instructionActivityComponent = instructionActivityComponent;
    }
  }

  /**
   * Gives each WorkStatusBottomSheet its own ContentStore and PlanningRepository. Only the
   * planning API comes from the parent ActivityComponent.
   */
  private static final class InstructionInjector implements WorkStatusBottomSheetSubcomponent {
    private final InstructionInjector instructionInjector = this;
    private final ActivityComponent activityComponent;
    private final InstructionActivityComponent instructionActivityComponent;

    @Override
    public void a(Object instance) {
      this.inject(((WorkStatusBottomSheet)instance));
    }

    public void inject(WorkStatusBottomSheet bottomSheet) {
      this.injectWorkStatusBottomSheet(bottomSheet);
    }

    /**
     * A fresh store is built for every injection, including repeated injections of the same sheet.
     */
    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet bottomSheet) {
      ContentInjector.injectContentStore(bottomSheet, this.contentStore());
      return bottomSheet;
    }

    private ContentStore contentStore() {
      return new ContentStore(this.planningRepository());
    }

    private PlanningRepository planningRepository() {
      return new PlanningRepository(ActivityComponent.planningApi(this.activityComponent));
    }

    private InstructionInjector(ActivityComponent activityComponent, InstructionActivityComponent instructionActivityComponent, WorkStatusBottomSheet bottomSheet) {
      this.activityComponent = activityComponent;
      this.instructionActivityComponent = instructionActivityComponent;
    }
  }

  /**
   * Same structure as AboutActivityComponent, for EditInspectionActivity. A WorkStatusBottomSheet
   * resolved here is served by EditInspectionInjectorFactory.
   */
  private static final class EditInspectionActivityComponent implements EditInspectionActivitySubcomponent {
    private ya.d_2 workStatusBottomSheetFactoryProvider;
    /**
     * Self-reference used by the anonymous provider, which cannot pass the enclosing component as
     * `this`. It is set before the constructor body calls initProvider.
     */
    private final EditInspectionActivityComponent editInspectionActivityComponent = this;
    private final ActivityComponent activityComponent;

    private EditInspectionActivityComponent(ActivityComponent activityComponent, EditInspectionActivity activity) {
      this.activityComponent = activityComponent;
      this.initProvider(activity);
    }

    /**
     * A new binding map is built on every call.
     */
    private wa.c_2 injector() {
      return wa.d_2.a(this.createBindings(), Y3.p_2.g());
    }

    /**
     * The provider reads its captured fields only when get() runs, and each call builds a new
     * factory.
     */
    private void initProvider(EditInspectionActivity activity) {
      this.workStatusBottomSheetFactoryProvider = new ya.d_2() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new EditInspectionInjectorFactory(activityComponent, editInspectionActivityComponent);
        }
      };
    }

    private EditInspectionActivity injectEditInspectionActivity(EditInspectionActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, this.injector());
      return activity;
    }

    // Binds each injectable type to the provider of its injector factory.
    private Map createBindings() {
      // The argument 53 equals the number of entries chained here, as in the other two components.
      // Only the WorkStatusBottomSheet entry points at this component's provider; the rest come
      // from the parent ActivityComponent.
      return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class, ActivityComponent.routePlanningDetailsProvider(this.activityComponent)).f(DashboardActivity.class, ActivityComponent.dashboardProvider(this.activityComponent)).f(ChatActivity.class, ActivityComponent.chatProvider(this.activityComponent)).f(WorkspacesActivity.class, ActivityComponent.workspacesProvider(this.activityComponent)).f(NewFormActivity.class, ActivityComponent.newFormProvider(this.activityComponent)).f(ChooseInspectionsActivity.class, ActivityComponent.chooseInspectionsProvider(this.activityComponent)).f(DailyActivity.class, ActivityComponent.dailyProvider(this.activityComponent)).f(NewDamageActivity.class, ActivityComponent.newDamageProvider(this.activityComponent)).f(EditInspectionActivity.class, ActivityComponent.editInspectionProvider(this.activityComponent)).f(InstructionActivity.class, ActivityComponent.instructionProvider(this.activityComponent)).f(AboutActivity.class, ActivityComponent.aboutProvider(this.activityComponent)).f(SettingsActivity.class, ActivityComponent.settingsProvider(this.activityComponent)).f(DestinationDetailsActivity.class, ActivityComponent.destinationDetailsProvider(this.activityComponent)).f(AddAutocompleteActivity.class, ActivityComponent.addAutocompleteProvider(this.activityComponent)).f(RouteDetailsActivity.class, ActivityComponent.routeDetailsProvider(this.activityComponent)).f(SelectDriverActivity.class, ActivityComponent.selectDriverProvider(this.activityComponent)).f(WorktimeActivity.class, ActivityComponent.worktimeProvider(this.activityComponent)).f(DChangeTypeActivity.class, ActivityComponent.dChangeTypeProvider(this.activityComponent)).f(CarSharingMainActivity.class, ActivityComponent.carSharingMainProvider(this.activityComponent)).f(FuelCreateActivity.class, ActivityComponent.fuelCreateProvider(this.activityComponent)).f(TelsaRenListActivity.class, ActivityComponent.telsaRenListProvider(this.activityComponent)).f(SamlActivity.class, ActivityComponent.samlProvider(this.activityComponent)).f(CompletedRoutesActivity.class, ActivityComponent.completedRoutesProvider(this.activityComponent)).f(TachographDownloadActivity.class, ActivityComponent.tachographDownloadProvider(this.activityComponent)).f(LanguageActivity.class, ActivityComponent.languageProvider(this.activityComponent)).f(VehicleRemovalActivity.class, ActivityComponent.vehicleRemovalProvider(this.activityComponent)).f(NavigationAppActivity.class, ActivityComponent.navigationAppProvider(this.activityComponent)).f(MeasurementsActivity.class, ActivityComponent.measurementsProvider(this.activityComponent)).f(CarSharingHistoryActivity.class, ActivityComponent.carSharingHistoryProvider(this.activityComponent)).f(CreateChatActivity.class, ActivityComponent.createChatProvider(this.activityComponent)).f(EvvoLinActivity.class, ActivityComponent.evvoLinProvider(this.activityComponent)).f(ChangeTypeActivity.class, ActivityComponent.changeTypeProvider(this.activityComponent)).f(NewClientActivity.class, ActivityComponent.newClientProvider(this.activityComponent)).f(ZenreRoActivity.class, ActivityComponent.zenreRoProvider(this.activityComponent)).f(WorkPeriodsActivity.class, ActivityComponent.workPeriodsProvider(this.activityComponent)).f(AdminCarSelectActivity.class, ActivityComponent.adminCarSelectProvider(this.activityComponent)).f(FormDetailsActivity.class, ActivityComponent.formDetailsProvider(this.activityComponent)).f(AddProjectActivity.class, ActivityComponent.addProjectProvider(this.activityComponent)).f(AddClientActivity.class, ActivityComponent.addClientProvider(this.activityComponent)).f(ChooseFormActivity.class, ActivityComponent.chooseFormProvider(this.activityComponent)).f(SearchDestinationActivity.class, ActivityComponent.searchDestinationProvider(this.activityComponent)).f(CarSharingCreateActivity.class, ActivityComponent.carSharingCreateProvider(this.activityComponent)).f(BookingEditActivity.class, ActivityComponent.bookingEditProvider(this.activityComponent)).f(CarSharingPlaceActivity.class, ActivityComponent.carSharingPlaceProvider(this.activityComponent)).f(CameraActivity.class, ActivityComponent.cameraProvider(this.activityComponent)).f(ScannerActivity.class, ActivityComponent.scannerProvider(this.activityComponent)).f(CameraPreview.class, ActivityComponent.cameraPreviewProvider(this.activityComponent)).f(CropPreviewActivity.class, ActivityComponent.cropPreviewProvider(this.activityComponent)).f(SendLocationActivity.class, ActivityComponent.sendLocationProvider(this.activityComponent)).f(DarkModeActivity.class, ActivityComponent.darkModeProvider(this.activityComponent)).f(DailyShiftReportActivity.class, ActivityComponent.dailyShiftReportProvider(this.activityComponent)).f(WorkStatusBottomSheet.class, this.workStatusBottomSheetFactoryProvider).f(ProfileActivity.class, ActivityComponent.profileProvider(this.activityComponent)).a();
    }

    /**
     * A non-EditInspectionActivity instance fails with ClassCastException here.
     */
    @Override
    public void a(Object instance) {
      this.inject(((EditInspectionActivity)instance));
    }

    public void inject(EditInspectionActivity activity) {
      this.injectEditInspectionActivity(activity);
    }
  }

  /**
   * Creates one EditInspectionSubcomponent per bottom sheet shown from an EditInspectionActivity.
   */
  private static final class EditInspectionInjectorFactory implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent activityComponent;
    private final EditInspectionActivityComponent editInspectionActivityComponent;

    @Override
    public wa.b_2 a(Object instance) {
      return this.create(((WorkStatusBottomSheet)instance));
    }

    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      ya.c_2.a(bottomSheet);
      // The returned type plays the same role that AboutInjector and InstructionInjector play for
      // the other two activities.
      return new EditInspectionSubcomponent(this.activityComponent, this.editInspectionActivityComponent, bottomSheet);
    }

    private EditInspectionInjectorFactory(ActivityComponent activityComponent, EditInspectionActivityComponent editInspectionActivityComponent) {
      this.activityComponent = activityComponent;
      this.editInspectionActivityComponent = editInspectionActivityComponent;
    }
  }

  /**
   * Bottom-sheet injector for EditInspectionActivity, matching AboutInjector and
   * InstructionInjector. Each sheet gets its own ContentStore built on a new PlanningRepository.
   */
  private static final class EditInspectionSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final EditInspectionSubcomponent editInspectionSubcomponent = this;
    private final ActivityComponent activityComponent;
    private final EditInspectionActivityComponent editInspectionActivityComponent;

    @Override
    public void a(Object instance) {
      this.inject(((WorkStatusBottomSheet)instance));
    }

    public void inject(WorkStatusBottomSheet bottomSheet) {
      this.injectWorkStatusBottomSheet(bottomSheet);
    }

    /**
     * A fresh store is built for every injection, including repeated injections of the same sheet.
     */
    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet bottomSheet) {
      ContentInjector.injectContentStore(bottomSheet, this.contentStore());
      return bottomSheet;
    }

    private ContentStore contentStore() {
      return new ContentStore(this.planningRepository());
    }

    private PlanningRepository planningRepository() {
      return new PlanningRepository(ActivityComponent.planningApi(this.activityComponent));
    }

    private EditInspectionSubcomponent(ActivityComponent activityComponent, EditInspectionActivityComponent editInspectionActivityComponent, WorkStatusBottomSheet bottomSheet) {
      this.activityComponent = activityComponent;
      this.editInspectionActivityComponent = editInspectionActivityComponent;
    }
  }

}
