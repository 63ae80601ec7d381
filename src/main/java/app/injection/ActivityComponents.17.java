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

// Nested injector and subcomponent classes that wire up the dependency graph for several activities.
public abstract class ActivityComponents {
  /**
   * Creates the bottom-sheet subcomponent for sheets shown under WorkspacesActivity. It keeps the
   * activity injector so each new subcomponent is tied to that activity's scope and not only to
   * the application component.
   */
  private static final class WorkspacesInjectorFactory
      implements WorkStatusBottomSheetSubcomponent.Factory {
    private final AppComponent2 component;

    private final WorkspacesActivityInjector parentInjector;

    private WorkspacesInjectorFactory(
        AppComponent2 component,
        WorkspacesActivityInjector parentInjector) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      // A null sheet fails here with a NullPointerException, when the subcomponent is created,
      // rather than later during injection.
      Preconditions.checkNotNull(bottomSheet);
      // Every call builds a new subcomponent, so two sheets never share the objects made for them.
      return new WorkspacesSubcomponent(component, parentInjector, bottomSheet);
    }
  }

  /**
   * Injects WorkspacesActivity with its own DispatchingAndroidInjector. The activity gets a
   * per-injector map because the WorkStatusBottomSheet entry must resolve to a factory bound to
   * this injector.
   */
  private static final class WorkspacesActivityInjector implements WorkspacesActivitySubcomponent {
    private final AppComponent2 component;

    /**
     * Field initializers run before the constructor body, so this is already set when
     * initializeBuilderProvider captures it below. The anonymous Provider reads it to reach the
     * enclosing injector.
     */
    private final WorkspacesActivityInjector self = this;

    /**
     * This must be assigned before mapOfActivityKeys runs. The map builder rejects null values, so
     * an unset provider would make every injection throw.
     */
    private Provider builderProvider;

    private WorkspacesActivityInjector(AppComponent2 component, WorkspacesActivity activity) {
      this.component = component;
      // Runs in the constructor so the provider exists before any inject call can build the map.
      initializeBuilderProvider(activity);
    }

    @Override
    public void inject(WorkspacesActivity instance) {
      injectActivity(instance);
    }

    private DispatchingAndroidInjector createMapFactory() {
      // A new map and dispatcher are built on every injection. The string-keyed map is empty, so
      // lookups resolve only by class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityKeys(), ImmutableMap.of());
    }

    private void initializeBuilderProvider(final WorkspacesActivity activity) {
      // Each get() returns a new factory, and each factory creates a new subcomponent per sheet.
      // No instance is cached between calls.
      this.builderProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new WorkspacesInjectorFactory(component, self);
        }};
    }

    private WorkspacesActivity injectActivity(WorkspacesActivity instance) {
      // The dispatcher is stored on the activity so that child screens, including
      // WorkStatusBottomSheet, can be injected through it later.
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createMapFactory());
      return instance;
    }

    private Map mapOfActivityKeys() {
      // There are 53 entries: 52 application-wide providers plus the WorkStatusBottomSheet entry,
      // which points at this injector's own builderProvider. Keep the expected size in step when
      // adding or removing entries; it is only a sizing hint. A key added twice makes build()
      // throw IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, AppComponent2.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, AppComponent2.getDashboardProvider(component)).put(ChatActivity.class, AppComponent2.getChatProvider(component)).put(WorkspacesActivity.class, AppComponent2.getWorkspacesProvider(component)).put(NewFormActivity.class, AppComponent2.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, AppComponent2.getChooseInspectionsProvider(component)).put(DailyActivity.class, AppComponent2.getDailyProvider(component)).put(NewDamageActivity.class, AppComponent2.getNewDamageProvider(component)).put(EditInspectionActivity.class, AppComponent2.getEditInspectionProvider(component)).put(InstructionActivity.class, AppComponent2.getInstructionProvider(component)).put(AboutActivity.class, AppComponent2.getAboutProvider(component)).put(SettingsActivity.class, AppComponent2.getSettingsProvider(component)).put(DestinationDetailsActivity.class, AppComponent2.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, AppComponent2.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, AppComponent2.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, AppComponent2.getSelectDriverProvider(component)).put(WorktimeActivity.class, AppComponent2.getWorktimeProvider(component)).put(DChangeTypeActivity.class, AppComponent2.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, AppComponent2.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, AppComponent2.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, AppComponent2.getTelsaRenListProvider(component)).put(SamlActivity.class, AppComponent2.getSamlProvider(component)).put(CompletedRoutesActivity.class, AppComponent2.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, AppComponent2.getTachographDownloadProvider(component)).put(LanguageActivity.class, AppComponent2.getLanguageProvider(component)).put(VehicleRemovalActivity.class, AppComponent2.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, AppComponent2.getNavigationAppProvider(component)).put(MeasurementsActivity.class, AppComponent2.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, AppComponent2.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, AppComponent2.getCreateChatProvider(component)).put(EvvoLinActivity.class, AppComponent2.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, AppComponent2.getChangeTypeProvider(component)).put(NewClientActivity.class, AppComponent2.getNewClientProvider(component)).put(ZenreRoActivity.class, AppComponent2.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, AppComponent2.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, AppComponent2.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, AppComponent2.getFormDetailsProvider(component)).put(AddProjectActivity.class, AppComponent2.getAddProjectProvider(component)).put(AddClientActivity.class, AppComponent2.getAddClientProvider(component)).put(ChooseFormActivity.class, AppComponent2.getChooseFormProvider(component)).put(SearchDestinationActivity.class, AppComponent2.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, AppComponent2.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, AppComponent2.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, AppComponent2.getCarSharingPlaceProvider(component)).put(CameraActivity.class, AppComponent2.getCameraProvider(component)).put(ScannerActivity.class, AppComponent2.getScannerProvider(component)).put(CameraPreview.class, AppComponent2.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, AppComponent2.getCropPreviewProvider(component)).put(SendLocationActivity.class, AppComponent2.getSendLocationProvider(component)).put(DarkModeActivity.class, AppComponent2.getDarkModeProvider(component)).put(DailyShiftReportActivity.class, AppComponent2.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, AppComponent2.getProfileProvider(component)).build();
    }
  }

  /**
   * Same structure as WorkspacesActivityInjector, but for NewFormActivity. The
   * WorkStatusBottomSheet entry resolves through NewFormInjectorFactory, so sheets shown here get
   * a NewFormSubcomponent.
   */
  private static final class NewFormActivityInjector implements NewFormActivitySubcomponent {
    private final AppComponent2 component;

    /**
     * Assigned before the constructor body runs, so the Provider created in
     * initializeBuilderProvider sees a non-null value.
     */
    private final NewFormActivityInjector self = this;

    /**
     * Must be set before mapOfActivityKeys runs, because the map rejects null values.
     */
    private Provider builderProvider;

    private NewFormActivityInjector(AppComponent2 component, NewFormActivity activity) {
      this.component = component;
      initializeBuilderProvider(activity);
    }

    @Override
    public void inject(NewFormActivity instance) {
      injectActivity(instance);
    }

    private DispatchingAndroidInjector createMapFactory() {
      // Rebuilt on every injection, and only class keys are used for lookup.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityKeys(), ImmutableMap.of());
    }

    private void initializeBuilderProvider(final NewFormActivity activity) {
      this.builderProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          // A new factory on every call, bound to this NewFormActivity injector.
          return new NewFormInjectorFactory(component, self);
        }};
    }

    private NewFormActivity injectActivity(NewFormActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createMapFactory());
      return instance;
    }

    private Map mapOfActivityKeys() {
      // 53 entries, the same set as the other activity injectors. Only the WorkStatusBottomSheet
      // value differs: it is this injector's builderProvider. A duplicate key makes build() throw.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, AppComponent2.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, AppComponent2.getDashboardProvider(component)).put(ChatActivity.class, AppComponent2.getChatProvider(component)).put(WorkspacesActivity.class, AppComponent2.getWorkspacesProvider(component)).put(NewFormActivity.class, AppComponent2.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, AppComponent2.getChooseInspectionsProvider(component)).put(DailyActivity.class, AppComponent2.getDailyProvider(component)).put(NewDamageActivity.class, AppComponent2.getNewDamageProvider(component)).put(EditInspectionActivity.class, AppComponent2.getEditInspectionProvider(component)).put(InstructionActivity.class, AppComponent2.getInstructionProvider(component)).put(AboutActivity.class, AppComponent2.getAboutProvider(component)).put(SettingsActivity.class, AppComponent2.getSettingsProvider(component)).put(DestinationDetailsActivity.class, AppComponent2.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, AppComponent2.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, AppComponent2.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, AppComponent2.getSelectDriverProvider(component)).put(WorktimeActivity.class, AppComponent2.getWorktimeProvider(component)).put(DChangeTypeActivity.class, AppComponent2.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, AppComponent2.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, AppComponent2.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, AppComponent2.getTelsaRenListProvider(component)).put(SamlActivity.class, AppComponent2.getSamlProvider(component)).put(CompletedRoutesActivity.class, AppComponent2.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, AppComponent2.getTachographDownloadProvider(component)).put(LanguageActivity.class, AppComponent2.getLanguageProvider(component)).put(VehicleRemovalActivity.class, AppComponent2.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, AppComponent2.getNavigationAppProvider(component)).put(MeasurementsActivity.class, AppComponent2.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, AppComponent2.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, AppComponent2.getCreateChatProvider(component)).put(EvvoLinActivity.class, AppComponent2.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, AppComponent2.getChangeTypeProvider(component)).put(NewClientActivity.class, AppComponent2.getNewClientProvider(component)).put(ZenreRoActivity.class, AppComponent2.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, AppComponent2.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, AppComponent2.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, AppComponent2.getFormDetailsProvider(component)).put(AddProjectActivity.class, AppComponent2.getAddProjectProvider(component)).put(AddClientActivity.class, AppComponent2.getAddClientProvider(component)).put(ChooseFormActivity.class, AppComponent2.getChooseFormProvider(component)).put(SearchDestinationActivity.class, AppComponent2.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, AppComponent2.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, AppComponent2.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, AppComponent2.getCarSharingPlaceProvider(component)).put(CameraActivity.class, AppComponent2.getCameraProvider(component)).put(ScannerActivity.class, AppComponent2.getScannerProvider(component)).put(CameraPreview.class, AppComponent2.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, AppComponent2.getCropPreviewProvider(component)).put(SendLocationActivity.class, AppComponent2.getSendLocationProvider(component)).put(DarkModeActivity.class, AppComponent2.getDarkModeProvider(component)).put(DailyShiftReportActivity.class, AppComponent2.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, AppComponent2.getProfileProvider(component)).build();
    }
  }

  /**
   * Creates bottom-sheet subcomponents for sheets shown under ChatActivity, keeping the chat
   * injector as their parent.
   */
  private static final class ChatInjectorFactory
      implements WorkStatusBottomSheetSubcomponent.Factory {
    private final AppComponent2 component;

    private final ChatActivityInjector parentInjector;

    private ChatInjectorFactory(AppComponent2 component,
        ChatActivityInjector parentInjector) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      // Rejects a null sheet here, before any subcomponent is built.
      Preconditions.checkNotNull(bottomSheet);
      return new ChatSubcomponent(component, parentInjector, bottomSheet);
    }
  }

  /**
   * Same structure as the other activity injectors, but for ChatActivity. Sheets shown here
   * resolve through ChatInjectorFactory.
   */
  private static final class ChatActivityInjector implements ChatActivitySubcomponent {
    private final AppComponent2 component;

    /**
     * Set by the field initializer before initializeBuilderProvider runs in the constructor.
     */
    private final ChatActivityInjector self = this;

    /**
     * Must be non-null before the map is built; a null value would make the map builder throw.
     */
    private Provider builderProvider;

    private ChatActivityInjector(AppComponent2 component, ChatActivity activity) {
      this.component = component;
      initializeBuilderProvider(activity);
    }

    @Override
    public void inject(ChatActivity instance) {
      injectActivity(instance);
    }

    private DispatchingAndroidInjector createMapFactory() {
      // A fresh dispatcher per injection, using the class-keyed map only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityKeys(), ImmutableMap.of());
    }

    private void initializeBuilderProvider(final ChatActivity activity) {
      this.builderProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          // A new factory per call, tied to this chat injector.
          return new ChatInjectorFactory(component, self);
        }};
    }

    private ChatActivity injectActivity(ChatActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createMapFactory());
      return instance;
    }

    private Map mapOfActivityKeys() {
      // 53 entries: 52 shared providers plus this injector's own WorkStatusBottomSheet provider.
      // Keep this list identical to the other two injectors' lists except for that one value.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, AppComponent2.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, AppComponent2.getDashboardProvider(component)).put(ChatActivity.class, AppComponent2.getChatProvider(component)).put(WorkspacesActivity.class, AppComponent2.getWorkspacesProvider(component)).put(NewFormActivity.class, AppComponent2.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, AppComponent2.getChooseInspectionsProvider(component)).put(DailyActivity.class, AppComponent2.getDailyProvider(component)).put(NewDamageActivity.class, AppComponent2.getNewDamageProvider(component)).put(EditInspectionActivity.class, AppComponent2.getEditInspectionProvider(component)).put(InstructionActivity.class, AppComponent2.getInstructionProvider(component)).put(AboutActivity.class, AppComponent2.getAboutProvider(component)).put(SettingsActivity.class, AppComponent2.getSettingsProvider(component)).put(DestinationDetailsActivity.class, AppComponent2.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, AppComponent2.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, AppComponent2.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, AppComponent2.getSelectDriverProvider(component)).put(WorktimeActivity.class, AppComponent2.getWorktimeProvider(component)).put(DChangeTypeActivity.class, AppComponent2.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, AppComponent2.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, AppComponent2.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, AppComponent2.getTelsaRenListProvider(component)).put(SamlActivity.class, AppComponent2.getSamlProvider(component)).put(CompletedRoutesActivity.class, AppComponent2.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, AppComponent2.getTachographDownloadProvider(component)).put(LanguageActivity.class, AppComponent2.getLanguageProvider(component)).put(VehicleRemovalActivity.class, AppComponent2.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, AppComponent2.getNavigationAppProvider(component)).put(MeasurementsActivity.class, AppComponent2.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, AppComponent2.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, AppComponent2.getCreateChatProvider(component)).put(EvvoLinActivity.class, AppComponent2.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, AppComponent2.getChangeTypeProvider(component)).put(NewClientActivity.class, AppComponent2.getNewClientProvider(component)).put(ZenreRoActivity.class, AppComponent2.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, AppComponent2.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, AppComponent2.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, AppComponent2.getFormDetailsProvider(component)).put(AddProjectActivity.class, AppComponent2.getAddProjectProvider(component)).put(AddClientActivity.class, AppComponent2.getAddClientProvider(component)).put(ChooseFormActivity.class, AppComponent2.getChooseFormProvider(component)).put(SearchDestinationActivity.class, AppComponent2.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, AppComponent2.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, AppComponent2.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, AppComponent2.getCarSharingPlaceProvider(component)).put(CameraActivity.class, AppComponent2.getCameraProvider(component)).put(ScannerActivity.class, AppComponent2.getScannerProvider(component)).put(CameraPreview.class, AppComponent2.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, AppComponent2.getCropPreviewProvider(component)).put(SendLocationActivity.class, AppComponent2.getSendLocationProvider(component)).put(DarkModeActivity.class, AppComponent2.getDarkModeProvider(component)).put(DailyShiftReportActivity.class, AppComponent2.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, AppComponent2.getProfileProvider(component)).build();
    }
  }

  /**
   * Injects a WorkStatusBottomSheet opened under WorkspacesActivity. Its body matches
   * NewFormSubcomponent and ChatSubcomponent, so a change to how the sheet is injected must be
   * made in all three.
   */
  private static final class WorkspacesSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final AppComponent2 component;

    private final WorkspacesActivityInjector parentInjector;

    private final WorkspacesSubcomponent self = this;

    private WorkspacesSubcomponent(AppComponent2 component,
        WorkspacesActivityInjector parentInjector,
        WorkStatusBottomSheet bottomSheet) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }

    /**
     * A new repository is built for each injection, from the application component's context.
     */
    private PlanningRepository createService() {
      return new PlanningRepository(AppComponent2.getContext(component));
    }

    /**
     * The repository is created first and handed to the store, so each store owns a repository no
     * other sheet sees.
     */
    private ContentStore createModule() {
      return new ContentStore(createService());
    }

    private WorkStatusBottomSheet injectMembers(
        WorkStatusBottomSheet instance) {
      // The store is created at injection time, so repeated inject calls on one sheet give it a
      // new store each time.
      ContentInjector.inject(instance, createModule());
      return instance;
    }
  }

  /**
   * Injects a WorkStatusBottomSheet opened under NewFormActivity. Its wiring is identical to
   * WorkspacesSubcomponent.
   */
  private static final class NewFormSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final AppComponent2 component;

    private final NewFormActivityInjector parentInjector;

    private final NewFormSubcomponent self = this;

    private NewFormSubcomponent(AppComponent2 component,
        NewFormActivityInjector parentInjector,
        WorkStatusBottomSheet bottomSheet) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }

    private PlanningRepository createService() {
      // Not shared between sheets: one repository is built per injection.
      return new PlanningRepository(AppComponent2.getContext(component));
    }

    private ContentStore createModule() {
      // The store is built around the repository created just above.
      return new ContentStore(createService());
    }

    private WorkStatusBottomSheet injectMembers(
        WorkStatusBottomSheet instance) {
      // Each injection assigns a newly built store to the sheet.
      ContentInjector.inject(instance, createModule());
      return instance;
    }
  }

  /**
   * Injects a WorkStatusBottomSheet opened under ChatActivity. Keep it in step with the other two
   * sheet subcomponents.
   */
  private static final class ChatSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final AppComponent2 component;

    private final ChatActivityInjector parentInjector;

    private final ChatSubcomponent self = this;

    private ChatSubcomponent(AppComponent2 component,
        ChatActivityInjector parentInjector, WorkStatusBottomSheet bottomSheet) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }

    private PlanningRepository createService() {
      // One repository per injection, built from the application context.
      return new PlanningRepository(AppComponent2.getContext(component));
    }

    private ContentStore createModule() {
      // The store wraps the repository made for this injection only.
      return new ContentStore(createService());
    }

    private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
      // Each call gives the sheet a new store.
      ContentInjector.inject(instance, createModule());
      return instance;
    }
  }

  /**
   * Creates bottom-sheet subcomponents for sheets shown under NewFormActivity, keeping the NewForm
   * injector as their parent.
   */
  private static final class NewFormInjectorFactory
      implements WorkStatusBottomSheetSubcomponent.Factory {
    private final AppComponent2 component;

    private final NewFormActivityInjector parentInjector;

    private NewFormInjectorFactory(AppComponent2 component,
        NewFormActivityInjector parentInjector) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      // A null sheet fails fast with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(bottomSheet);
      return new NewFormSubcomponent(component, parentInjector, bottomSheet);
    }
  }
}
