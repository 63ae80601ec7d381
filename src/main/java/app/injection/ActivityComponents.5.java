package app.injection;

import com.google.common.collect.ImmutableMap;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

import java.util.Map;

/**
 * Holds the injectors for three hosts (CameraPreview, ScannerActivity and CameraActivity) and the
 * WorkStatusBottomSheet component each host can create. The three groups are built the same way.
 * They differ only in which host injector a bottom-sheet component is tied to.
 */
public abstract class ActivityComponents {

  /**
   * Creates bottom-sheet components bound to one PreviewInjector. It keeps both the app-level
   * component and that injector, so every sheet opened from the same CameraPreview resolves
   * against the same two parents.
   */
  private static final class CameraPreviewFragmentComponentBuilder
      implements ScopeHarbor.Builder {
    private final AppComponent2 appComponent;
    private final PreviewInjector activityComponent;

    private CameraPreviewFragmentComponentBuilder(AppComponent2 appComponent,
        PreviewInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ScopeHarbor create(WorkStatusBottomSheet fragment) {
      // A null fragment fails here with a NullPointerException, before any component is built
      // around it.
      Preconditions.checkNotNull(fragment);
      return new CameraPreviewFragmentComponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Same role as CameraPreviewFragmentComponentBuilder, but the components it creates are bound to
   * a ScannerInjector.
   */
  private static final class ScannerFragmentComponentBuilder
      implements ScopeHarbor.Builder {
    private final AppComponent2 appComponent;
    private final ScannerInjector activityComponent;

    private ScannerFragmentComponentBuilder(AppComponent2 appComponent,
        ScannerInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ScopeHarbor create(WorkStatusBottomSheet fragment) {
      // Rejects a null fragment before a component is created.
      Preconditions.checkNotNull(fragment);
      return new ScannerFragmentComponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Same role as the other two builders, but bound to a CameraInjector.
   */
  private static final class CameraFragmentComponentBuilder
      implements ScopeHarbor.Builder {
    private final AppComponent2 appComponent;
    private final CameraInjector activityComponent;

    private CameraFragmentComponentBuilder(AppComponent2 appComponent,
        CameraInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ScopeHarbor create(WorkStatusBottomSheet fragment) {
      // Rejects a null fragment before a component is created.
      Preconditions.checkNotNull(fragment);
      return new CameraFragmentComponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Injector for a CameraPreview. In its class map, the WorkStatusBottomSheet entry points at this
   * injector's own builder provider, so sheets shown from this host get a component tied to this
   * injector. Every other entry comes from AppComponent2.
   */
  private static final class PreviewInjector implements ScopeHub {
    private final AppComponent2 appComponent;
    /**
     * Inside the anonymous Provider in initialize, this means the provider and not the injector.
     * self keeps a reference to the enclosing instance for the builder.
     */
    private final PreviewInjector self = this;
    /**
     * Set once, by initialize, from the constructor. buildActivityMap reads it, and ImmutableMap
     * rejects null values, so building the map before initialize has run would throw.
     */
    private Provider builderProvider;

    private PreviewInjector(
          AppComponent2 appComponent,
          CameraPreview cameraPreview) {
      this.appComponent = appComponent;

      // Must run before any map is built, because the WorkStatusBottomSheet entry depends on
      // builderProvider.
      initialize(cameraPreview);
    }

    /**
     * Builds a new map and a new dispatcher on every call, so each injection of a CameraPreview
     * gets its own DispatchingAndroidInjector. The second map is empty, so lookup is by class
     * only. A class that is not in buildActivityMap cannot be dispatched.
     */
    private DispatchingAndroidInjector mapFactoryOfClassOfAndroidInjectorFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(
            buildActivityMap(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraPreview cameraPreview) {
      // Every get() returns a new builder, so each sheet goes through its own builder and, through
      // create, gets its own component.
      this.builderProvider =
          new Provider<ScopeHarbor.Builder>() {
            @Override
            public ScopeHarbor.Builder get() {
              return new CameraPreviewFragmentComponentBuilder(appComponent, self);
            }};
    }

    private CameraPreview injectCameraPreview2(CameraPreview instance) {
      // Hands the host the dispatcher that its children are injected through. The dispatcher holds
      // the class map below.
      ComponentMembersInjector.injectDispatchingAndroidInjector(
            instance, mapFactoryOfClassOfAndroidInjectorFactoryOf());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map buildActivityMap() {
      // The 53 matches the number of put calls below. It is only a sizing hint, and the map still
      // grows if entries are added. build() throws IllegalArgumentException if the same class is
      // put twice, so each class may appear only once.
      return ImmutableMap.builderWithExpectedSize(53)
        .put(RoutePlanningDetailsActivity.class, AppComponent2.routePlanningDetailsProvider(appComponent))
        .put(DashboardActivity.class, AppComponent2.dashboardProvider(appComponent))
        .put(ChatActivity.class, AppComponent2.chatProvider(appComponent))
        .put(WorkspacesActivity.class, AppComponent2.workspacesProvider(appComponent))
        .put(NewFormActivity.class, AppComponent2.newFormProvider(appComponent))
        .put(ChooseInspectionsActivity.class, AppComponent2.chooseInspectionsProvider(appComponent))
        .put(DailyActivity.class, AppComponent2.dailyProvider(appComponent))
        .put(NewDamageActivity.class, AppComponent2.newDamageProvider(appComponent))
        .put(EditInspectionActivity.class, AppComponent2.editInspectionProvider(appComponent))
        .put(InstructionActivity.class, AppComponent2.instructionProvider(appComponent))
        .put(AboutActivity.class, AppComponent2.aboutProvider(appComponent))
        .put(SettingsActivity.class, AppComponent2.settingsProvider(appComponent))
        .put(DestinationDetailsActivity.class, AppComponent2.destinationDetailsProvider(appComponent))
        .put(AddAutocompleteActivity.class, AppComponent2.addAutocompleteProvider(appComponent))
        .put(RouteDetailsActivity.class, AppComponent2.routeDetailsProvider(appComponent))
        .put(SelectDriverActivity.class, AppComponent2.selectDriverProvider(appComponent))
        .put(WorktimeActivity.class, AppComponent2.worktimeProvider(appComponent))
        .put(DChangeTypeActivity.class, AppComponent2.dChangeTypeProvider(appComponent))
        .put(CarSharingMainActivity.class, AppComponent2.carSharingMainProvider(appComponent))
        .put(FuelCreateActivity.class, AppComponent2.fuelCreateProvider(appComponent))
        .put(TelsaRenListActivity.class, AppComponent2.telsaRenListProvider(appComponent))
        .put(SamlActivity.class, AppComponent2.samlProvider(appComponent))
        .put(CompletedRoutesActivity.class, AppComponent2.completedRoutesProvider(appComponent))
        .put(TachographDownloadActivity.class, AppComponent2.tachographDownloadProvider(appComponent))
        .put(LanguageActivity.class, AppComponent2.languageProvider(appComponent))
        .put(VehicleRemovalActivity.class, AppComponent2.vehicleRemovalProvider(appComponent))
        .put(NavigationAppActivity.class, AppComponent2.navigationAppProvider(appComponent))
        .put(MeasurementsActivity.class, AppComponent2.measurementsProvider(appComponent))
        .put(CarSharingHistoryActivity.class, AppComponent2.carSharingHistoryProvider(appComponent))
        .put(CreateChatActivity.class, AppComponent2.createChatProvider(appComponent))
        .put(EvvoLinActivity.class, AppComponent2.evvoLinProvider(appComponent))
        .put(ChangeTypeActivity.class, AppComponent2.changeTypeProvider(appComponent))
        .put(NewClientActivity.class, AppComponent2.newClientProvider(appComponent))
        .put(ZenreRoActivity.class, AppComponent2.zenreRoProvider(appComponent))
        .put(WorkPeriodsActivity.class, AppComponent2.workPeriodsProvider(appComponent))
        .put(AdminCarSelectActivity.class, AppComponent2.adminCarSelectProvider(appComponent))
        .put(FormDetailsActivity.class, AppComponent2.formDetailsProvider(appComponent))
        .put(AddProjectActivity.class, AppComponent2.addProjectProvider(appComponent))
        .put(AddClientActivity.class, AppComponent2.addClientProvider(appComponent))
        .put(ChooseFormActivity.class, AppComponent2.chooseFormProvider(appComponent))
        .put(SearchDestinationActivity.class, AppComponent2.searchDestinationProvider(appComponent))
        .put(CarSharingCreateActivity.class, AppComponent2.carSharingCreateProvider(appComponent))
        .put(BookingEditActivity.class, AppComponent2.bookingEditProvider(appComponent))
        .put(CarSharingPlaceActivity.class, AppComponent2.carSharingPlaceProvider(appComponent))
        .put(CameraActivity.class, AppComponent2.cameraProvider(appComponent))
        .put(ScannerActivity.class, AppComponent2.scannerProvider(appComponent))
        .put(CameraPreview.class, AppComponent2.cameraPreviewProvider(appComponent))
        .put(CropPreviewActivity.class, AppComponent2.cropPreviewProvider(appComponent))
        .put(SendLocationActivity.class, AppComponent2.sendLocationProvider(appComponent))
        .put(DarkModeActivity.class, AppComponent2.darkModeProvider(appComponent))
        .put(DailyShiftReportActivity.class, AppComponent2.dailyShiftReportProvider(appComponent))
        .put(WorkStatusBottomSheet.class, builderProvider)
        .put(ProfileActivity.class, AppComponent2.profileProvider(appComponent))
        .build();
    }

    @Override
    public void inject(CameraPreview cameraPreview) {
      injectCameraPreview2(cameraPreview);
    }
  }

  /**
   * Component for one WorkStatusBottomSheet shown from a CameraPreview. Nothing is cached: each
   * inject builds a new ContentStore over a new PlanningRepository.
   */
  private static final class CameraPreviewFragmentComponent implements ScopeHarbor {
    private final CameraPreviewFragmentComponent self = this;
    private final AppComponent2 appComponent;
    private final PreviewInjector activityComponent;

    private CameraPreviewFragmentComponent(AppComponent2 appComponent,
          PreviewInjector activityComponent,
          WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private ContentStore contentStore() {
      // The store is created when it is asked for, not held in a field, so its lifetime is that of
      // the injected fragment.
      return new ContentStore(planningRepository());
    }

    private WorkStatusBottomSheet injectFragment2(WorkStatusBottomSheet fragment) {
      // Because contentStore() is called here, two sheets never share a ContentStore or
      // PlanningRepository, and neither do two injections of one sheet.
      ContentInjector.injectInto(fragment, contentStore());
      return fragment;
    }

    private PlanningRepository planningRepository() {
      // The repository's only dependency is the context from AppComponent2. Nothing from the host
      // injector is used.
      return new PlanningRepository(AppComponent2.contextProvider(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet fragment) {
      injectFragment2(fragment);
    }
  }

  /**
   * Injector for a ScannerActivity. It is built like PreviewInjector. Its WorkStatusBottomSheet
   * entry yields components bound to this injector.
   */
  private static final class ScannerInjector implements ScopePapa {
    private final AppComponent2 appComponent;
    /**
     * Lets the anonymous Provider in initialize pass the enclosing injector to the builder.
     */
    private final ScannerInjector self = this;
    /**
     * Assigned in initialize during construction. It must be non-null before buildActivityMap
     * runs, because ImmutableMap does not accept null values.
     */
    private Provider builderProvider;

    private ScannerInjector(
          AppComponent2 appComponent,
          ScannerActivity scannerActivity) {
      this.appComponent = appComponent;

      // Runs before any map can be built, so the WorkStatusBottomSheet entry always has a
      // provider.
      initialize(scannerActivity);
    }

    /**
     * A new map and dispatcher are made for each call. Only class keys are used, because the
     * string-keyed map is empty.
     */
    private DispatchingAndroidInjector mapFactoryOfClassOfAndroidInjectorFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(
            buildActivityMap(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerActivity scannerActivity) {
      // Returns a new ScannerFragmentComponentBuilder on each get(), which ties every sheet to
      // this ScannerActivity's injector.
      this.builderProvider =
          new Provider<ScopeHarbor.Builder>() {
            @Override
            public ScopeHarbor.Builder get() {
              return new ScannerFragmentComponentBuilder(appComponent, self);
            }};
    }

    private ScannerActivity injectScannerActivity2(ScannerActivity instance) {
      // Gives the activity a dispatcher over the class map below, which its children are injected
      // through.
      ComponentMembersInjector.injectDispatchingAndroidInjector(
            instance, mapFactoryOfClassOfAndroidInjectorFactoryOf());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map buildActivityMap() {
      // The expected size of 53 equals the number of entries. Putting one class twice would make
      // build() throw.
      return ImmutableMap.builderWithExpectedSize(53)
        .put(RoutePlanningDetailsActivity.class, AppComponent2.routePlanningDetailsProvider(appComponent))
        .put(DashboardActivity.class, AppComponent2.dashboardProvider(appComponent))
        .put(ChatActivity.class, AppComponent2.chatProvider(appComponent))
        .put(WorkspacesActivity.class, AppComponent2.workspacesProvider(appComponent))
        .put(NewFormActivity.class, AppComponent2.newFormProvider(appComponent))
        .put(ChooseInspectionsActivity.class, AppComponent2.chooseInspectionsProvider(appComponent))
        .put(DailyActivity.class, AppComponent2.dailyProvider(appComponent))
        .put(NewDamageActivity.class, AppComponent2.newDamageProvider(appComponent))
        .put(EditInspectionActivity.class, AppComponent2.editInspectionProvider(appComponent))
        .put(InstructionActivity.class, AppComponent2.instructionProvider(appComponent))
        .put(AboutActivity.class, AppComponent2.aboutProvider(appComponent))
        .put(SettingsActivity.class, AppComponent2.settingsProvider(appComponent))
        .put(DestinationDetailsActivity.class, AppComponent2.destinationDetailsProvider(appComponent))
        .put(AddAutocompleteActivity.class, AppComponent2.addAutocompleteProvider(appComponent))
        .put(RouteDetailsActivity.class, AppComponent2.routeDetailsProvider(appComponent))
        .put(SelectDriverActivity.class, AppComponent2.selectDriverProvider(appComponent))
        .put(WorktimeActivity.class, AppComponent2.worktimeProvider(appComponent))
        .put(DChangeTypeActivity.class, AppComponent2.dChangeTypeProvider(appComponent))
        .put(CarSharingMainActivity.class, AppComponent2.carSharingMainProvider(appComponent))
        .put(FuelCreateActivity.class, AppComponent2.fuelCreateProvider(appComponent))
        .put(TelsaRenListActivity.class, AppComponent2.telsaRenListProvider(appComponent))
        .put(SamlActivity.class, AppComponent2.samlProvider(appComponent))
        .put(CompletedRoutesActivity.class, AppComponent2.completedRoutesProvider(appComponent))
        .put(TachographDownloadActivity.class, AppComponent2.tachographDownloadProvider(appComponent))
        .put(LanguageActivity.class, AppComponent2.languageProvider(appComponent))
        .put(VehicleRemovalActivity.class, AppComponent2.vehicleRemovalProvider(appComponent))
        .put(NavigationAppActivity.class, AppComponent2.navigationAppProvider(appComponent))
        .put(MeasurementsActivity.class, AppComponent2.measurementsProvider(appComponent))
        .put(CarSharingHistoryActivity.class, AppComponent2.carSharingHistoryProvider(appComponent))
        .put(CreateChatActivity.class, AppComponent2.createChatProvider(appComponent))
        .put(EvvoLinActivity.class, AppComponent2.evvoLinProvider(appComponent))
        .put(ChangeTypeActivity.class, AppComponent2.changeTypeProvider(appComponent))
        .put(NewClientActivity.class, AppComponent2.newClientProvider(appComponent))
        .put(ZenreRoActivity.class, AppComponent2.zenreRoProvider(appComponent))
        .put(WorkPeriodsActivity.class, AppComponent2.workPeriodsProvider(appComponent))
        .put(AdminCarSelectActivity.class, AppComponent2.adminCarSelectProvider(appComponent))
        .put(FormDetailsActivity.class, AppComponent2.formDetailsProvider(appComponent))
        .put(AddProjectActivity.class, AppComponent2.addProjectProvider(appComponent))
        .put(AddClientActivity.class, AppComponent2.addClientProvider(appComponent))
        .put(ChooseFormActivity.class, AppComponent2.chooseFormProvider(appComponent))
        .put(SearchDestinationActivity.class, AppComponent2.searchDestinationProvider(appComponent))
        .put(CarSharingCreateActivity.class, AppComponent2.carSharingCreateProvider(appComponent))
        .put(BookingEditActivity.class, AppComponent2.bookingEditProvider(appComponent))
        .put(CarSharingPlaceActivity.class, AppComponent2.carSharingPlaceProvider(appComponent))
        .put(CameraActivity.class, AppComponent2.cameraProvider(appComponent))
        .put(ScannerActivity.class, AppComponent2.scannerProvider(appComponent))
        .put(CameraPreview.class, AppComponent2.cameraPreviewProvider(appComponent))
        .put(CropPreviewActivity.class, AppComponent2.cropPreviewProvider(appComponent))
        .put(SendLocationActivity.class, AppComponent2.sendLocationProvider(appComponent))
        .put(DarkModeActivity.class, AppComponent2.darkModeProvider(appComponent))
        .put(DailyShiftReportActivity.class, AppComponent2.dailyShiftReportProvider(appComponent))
        .put(WorkStatusBottomSheet.class, builderProvider)
        .put(ProfileActivity.class, AppComponent2.profileProvider(appComponent))
        .build();
    }

    @Override
    public void inject(ScannerActivity scannerActivity) {
      injectScannerActivity2(scannerActivity);
    }
  }

  /**
   * Component for one WorkStatusBottomSheet shown from a ScannerActivity. The sheet receives a
   * ContentStore that no other sheet shares.
   */
  private static final class ScannerFragmentComponent implements ScopeHarbor {
    private final ScannerFragmentComponent self = this;
    private final AppComponent2 appComponent;
    private final ScannerInjector activityComponent;

    private ScannerFragmentComponent(AppComponent2 appComponent,
          ScannerInjector activityComponent,
          WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private ContentStore contentStore() {
      return new ContentStore(planningRepository());
    }

    private WorkStatusBottomSheet injectFragment2(WorkStatusBottomSheet fragment) {
      // The store and its repository are created for this call only.
      ContentInjector.injectInto(fragment, contentStore());
      return fragment;
    }

    private PlanningRepository planningRepository() {
      // Only the context from AppComponent2 is passed, so this repository is the same kind as the
      // one built under the other two hosts.
      return new PlanningRepository(AppComponent2.contextProvider(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet fragment) {
      injectFragment2(fragment);
    }
  }

  /**
   * Injector for a CameraActivity. It follows the same pattern as the other two host injectors.
   * Sheets opened here receive components bound to this instance.
   */
  private static final class CameraInjector implements ScopeGate {
    private final AppComponent2 appComponent;
    /**
     * Reference to the enclosing injector for use inside the anonymous Provider, where this would
     * mean the provider.
     */
    private final CameraInjector self = this;
    /**
     * Filled in by initialize from the constructor. buildActivityMap puts it into an ImmutableMap,
     * which rejects null.
     */
    private Provider builderProvider;

    private CameraInjector(
          AppComponent2 appComponent,
          CameraActivity cameraActivity) {
      this.appComponent = appComponent;

      // Has to come before any call to buildActivityMap.
      initialize(cameraActivity);
    }

    /**
     * Creates the dispatcher and its map on every call. Lookup is by class, because the second map
     * is empty.
     */
    private DispatchingAndroidInjector mapFactoryOfClassOfAndroidInjectorFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(
            buildActivityMap(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraActivity cameraActivity) {
      // Each get() yields a new CameraFragmentComponentBuilder bound to this injector.
      this.builderProvider =
          new Provider<ScopeHarbor.Builder>() {
            @Override
            public ScopeHarbor.Builder get() {
              return new CameraFragmentComponentBuilder(appComponent, self);
            }};
    }

    private CameraActivity injectCameraActivity2(CameraActivity instance) {
      // Installs a dispatcher over the class map below on the activity, so its children can be
      // injected.
      ComponentMembersInjector.injectDispatchingAndroidInjector(
            instance, mapFactoryOfClassOfAndroidInjectorFactoryOf());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map buildActivityMap() {
      // The 53 matches the puts below. A class put twice makes build() throw
      // IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(53)
        .put(RoutePlanningDetailsActivity.class, AppComponent2.routePlanningDetailsProvider(appComponent))
        .put(DashboardActivity.class, AppComponent2.dashboardProvider(appComponent))
        .put(ChatActivity.class, AppComponent2.chatProvider(appComponent))
        .put(WorkspacesActivity.class, AppComponent2.workspacesProvider(appComponent))
        .put(NewFormActivity.class, AppComponent2.newFormProvider(appComponent))
        .put(ChooseInspectionsActivity.class, AppComponent2.chooseInspectionsProvider(appComponent))
        .put(DailyActivity.class, AppComponent2.dailyProvider(appComponent))
        .put(NewDamageActivity.class, AppComponent2.newDamageProvider(appComponent))
        .put(EditInspectionActivity.class, AppComponent2.editInspectionProvider(appComponent))
        .put(InstructionActivity.class, AppComponent2.instructionProvider(appComponent))
        .put(AboutActivity.class, AppComponent2.aboutProvider(appComponent))
        .put(SettingsActivity.class, AppComponent2.settingsProvider(appComponent))
        .put(DestinationDetailsActivity.class, AppComponent2.destinationDetailsProvider(appComponent))
        .put(AddAutocompleteActivity.class, AppComponent2.addAutocompleteProvider(appComponent))
        .put(RouteDetailsActivity.class, AppComponent2.routeDetailsProvider(appComponent))
        .put(SelectDriverActivity.class, AppComponent2.selectDriverProvider(appComponent))
        .put(WorktimeActivity.class, AppComponent2.worktimeProvider(appComponent))
        .put(DChangeTypeActivity.class, AppComponent2.dChangeTypeProvider(appComponent))
        .put(CarSharingMainActivity.class, AppComponent2.carSharingMainProvider(appComponent))
        .put(FuelCreateActivity.class, AppComponent2.fuelCreateProvider(appComponent))
        .put(TelsaRenListActivity.class, AppComponent2.telsaRenListProvider(appComponent))
        .put(SamlActivity.class, AppComponent2.samlProvider(appComponent))
        .put(CompletedRoutesActivity.class, AppComponent2.completedRoutesProvider(appComponent))
        .put(TachographDownloadActivity.class, AppComponent2.tachographDownloadProvider(appComponent))
        .put(LanguageActivity.class, AppComponent2.languageProvider(appComponent))
        .put(VehicleRemovalActivity.class, AppComponent2.vehicleRemovalProvider(appComponent))
        .put(NavigationAppActivity.class, AppComponent2.navigationAppProvider(appComponent))
        .put(MeasurementsActivity.class, AppComponent2.measurementsProvider(appComponent))
        .put(CarSharingHistoryActivity.class, AppComponent2.carSharingHistoryProvider(appComponent))
        .put(CreateChatActivity.class, AppComponent2.createChatProvider(appComponent))
        .put(EvvoLinActivity.class, AppComponent2.evvoLinProvider(appComponent))
        .put(ChangeTypeActivity.class, AppComponent2.changeTypeProvider(appComponent))
        .put(NewClientActivity.class, AppComponent2.newClientProvider(appComponent))
        .put(ZenreRoActivity.class, AppComponent2.zenreRoProvider(appComponent))
        .put(WorkPeriodsActivity.class, AppComponent2.workPeriodsProvider(appComponent))
        .put(AdminCarSelectActivity.class, AppComponent2.adminCarSelectProvider(appComponent))
        .put(FormDetailsActivity.class, AppComponent2.formDetailsProvider(appComponent))
        .put(AddProjectActivity.class, AppComponent2.addProjectProvider(appComponent))
        .put(AddClientActivity.class, AppComponent2.addClientProvider(appComponent))
        .put(ChooseFormActivity.class, AppComponent2.chooseFormProvider(appComponent))
        .put(SearchDestinationActivity.class, AppComponent2.searchDestinationProvider(appComponent))
        .put(CarSharingCreateActivity.class, AppComponent2.carSharingCreateProvider(appComponent))
        .put(BookingEditActivity.class, AppComponent2.bookingEditProvider(appComponent))
        .put(CarSharingPlaceActivity.class, AppComponent2.carSharingPlaceProvider(appComponent))
        .put(CameraActivity.class, AppComponent2.cameraProvider(appComponent))
        .put(ScannerActivity.class, AppComponent2.scannerProvider(appComponent))
        .put(CameraPreview.class, AppComponent2.cameraPreviewProvider(appComponent))
        .put(CropPreviewActivity.class, AppComponent2.cropPreviewProvider(appComponent))
        .put(SendLocationActivity.class, AppComponent2.sendLocationProvider(appComponent))
        .put(DarkModeActivity.class, AppComponent2.darkModeProvider(appComponent))
        .put(DailyShiftReportActivity.class, AppComponent2.dailyShiftReportProvider(appComponent))
        .put(WorkStatusBottomSheet.class, builderProvider)
        .put(ProfileActivity.class, AppComponent2.profileProvider(appComponent))
        .build();
    }

    @Override
    public void inject(CameraActivity cameraActivity) {
      injectCameraActivity2(cameraActivity);
    }
  }

  /**
   * Component for one WorkStatusBottomSheet shown from a CameraActivity. Each inject creates its
   * own ContentStore and PlanningRepository.
   */
  private static final class CameraFragmentComponent implements ScopeHarbor {
    private final CameraFragmentComponent self = this;
    private final AppComponent2 appComponent;
    private final CameraInjector activityComponent;

    private CameraFragmentComponent(AppComponent2 appComponent,
          CameraInjector activityComponent,
          WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private ContentStore contentStore() {
      return new ContentStore(planningRepository());
    }

    private WorkStatusBottomSheet injectFragment2(WorkStatusBottomSheet fragment) {
      // A new store is created for each call. No two sheets share one.
      ContentInjector.injectInto(fragment, contentStore());
      return fragment;
    }

    private PlanningRepository planningRepository() {
      // Depends only on the context from AppComponent2.
      return new PlanningRepository(AppComponent2.contextProvider(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet fragment) {
      injectFragment2(fragment);
    }
  }
}
