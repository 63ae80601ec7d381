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
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;
import app.planning.PlanningRepository;

import java.util.Map;

/**
 * Holds three activity-level components: SearchDestination, ChooseForm and AddClient. Each comes
 * with a builder and a child scope for a WorkStatusBottomSheet shown over that activity. The three
 * sets are alike apart from their types, so a change to one usually needs the same change in the
 * other two.
 */
public abstract class ActivityComponents {

    /**
     * Builder for the child scope of a WorkStatusBottomSheet hosted in SearchDestinationActivity.
     * It keeps both the shared ActivityComponent and the owning component so the child can reach
     * both parents.
     */
    private static final class SearchDestinationFactory implements ScopeHarbor.Builder {
        private final ActivityComponent component;
        private final SearchDestinationComponent searchDestination;

        private SearchDestinationFactory(ActivityComponent component, SearchDestinationComponent searchDestination) {
            this.component = component;
            this.searchDestination = searchDestination;
        }

        @Override
        public ScopeHarbor create(WorkStatusBottomSheet sheet) {
            // A null sheet fails here with NullPointerException, before any child is built.
            Preconditions.checkNotNull(sheet);
            // Each call builds a new child, so no two sheets share one.
            return new SearchDestinationChild(component, searchDestination, sheet);
        }
    }

    /**
     * Builder for the child scope of a WorkStatusBottomSheet hosted in ChooseFormActivity. It
     * keeps both parents for the child.
     */
    private static final class ChooseFormChildFactory implements ScopeHarbor.Builder {
        private final ActivityComponent component;
        private final ChooseFormComponent chooseForm;

        private ChooseFormChildFactory(ActivityComponent component, ChooseFormComponent chooseForm) {
            this.component = component;
            this.chooseForm = chooseForm;
        }

        @Override
        public ScopeHarbor create(WorkStatusBottomSheet sheet) {
            // A null sheet fails here with NullPointerException, before any child is built.
            Preconditions.checkNotNull(sheet);
            // Each call builds a new child, so no two sheets share one.
            return new ChooseFormChild(component, chooseForm, sheet);
        }
    }

    /**
     * Builder for the child scope of a WorkStatusBottomSheet hosted in AddClientActivity. It keeps
     * both parents for the child.
     */
    private static final class AddClientChildFactory implements ScopeHarbor.Builder {
        private final ActivityComponent component;
        private final AddClientComponent addClient;

        private AddClientChildFactory(ActivityComponent component, AddClientComponent addClient) {
            this.component = component;
            this.addClient = addClient;
        }

        @Override
        public ScopeHarbor create(WorkStatusBottomSheet sheet) {
            // A null sheet fails here with NullPointerException, before any child is built.
            Preconditions.checkNotNull(sheet);
            // Each call builds a new child, so no two sheets share one.
            return new AddClientChild(component, addClient, sheet);
        }
    }

    /**
     * Component for SearchDestinationActivity. It injects the activity's dispatcher and owns the
     * builder used for sheets shown over it.
     */
    private static final class SearchDestinationComponent implements ScopeQuebec {
        private Provider<ScopeHarbor.Builder> builderProvider;
        /**
         * Lets the anonymous Provider in initialize() reach this component. Inside that Provider,
         * this would mean the Provider itself. Field initializers run before the constructor body,
         * so self is already set when initialize() captures it.
         */
        private final SearchDestinationComponent self = this;
        private final ActivityComponent component;

        private SearchDestinationComponent(ActivityComponent component, SearchDestinationActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call, so each injected
         * activity gets its own dispatcher. The second argument is empty, so only the class-keyed
         * entries from buildActivityMap() can be looked up.
         */
        private DispatchingAndroidInjector<Object> createMapProvider() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
        }

        /**
         * Called from the constructor, so builderProvider is assigned before inject can build the
         * activity map. If the order were reversed, a null would reach put() and the map build
         * would fail. Each get() returns a new factory, and none is cached.
         */
        private void initialize(SearchDestinationActivity activity) {
            this.builderProvider = new Provider<ScopeHarbor.Builder>() {
                @Override
                public ScopeHarbor.Builder get() {
                    return new SearchDestinationFactory(component, self);
                }
            };
        }

        /**
         * Hands the activity its dispatcher, and that dispatcher later resolves
         * WorkStatusBottomSheet through the builderProvider entry. Returns the same instance it
         * received.
         */
        private SearchDestinationActivity injectActivity(SearchDestinationActivity activity) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createMapProvider());
            return activity;
        }

        // Injector factories keyed by the class they inject.
        private Map buildActivityMap() {
            // Every entry except one comes from the shared ActivityComponent, so this activity
            // reaches the same injector factories as its parent. Only the WorkStatusBottomSheet
            // key points at this component's own builderProvider, and that key is what sends a
            // sheet shown here into a SearchDestinationChild. The map holds exactly 53 keys, which
            // matches the expected size given to the builder. That size is only a capacity hint,
            // so adding or removing a key still works if it is not updated. ImmutableMap rejects a
            // duplicate key at build() with IllegalArgumentException and a null value at put()
            // with NullPointerException. Each class may therefore appear once, and builderProvider
            // must already be assigned when this runs.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component)).put(ChatActivity.class, ActivityComponent.getChatProvider(component)).put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component)).put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component)).put(DailyActivity.class, ActivityComponent.getDailyProvider(component)).put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component)).put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component)).put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component)).put(AboutActivity.class, ActivityComponent.getAboutProvider(component)).put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component)).put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component)).put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component)).put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component)).put(SamlActivity.class, ActivityComponent.getSamlProvider(component)).put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component)).put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component)).put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component)).put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component)).put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component)).put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component)).put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component)).put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component)).put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component)).put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component)).put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component)).put(CameraActivity.class, ActivityComponent.getCameraProvider(component)).put(ScannerActivity.class, ActivityComponent.getScannerProvider(component)).put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component)).put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component)).put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(component)).put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).build();
        }

        @Override
        public void inject(SearchDestinationActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Child scope for one WorkStatusBottomSheet under SearchDestinationActivity. Apart from its
     * two parents, it holds no state.
     */
    private static final class SearchDestinationChild implements ScopeHarbor {
        private final SearchDestinationChild self = this;
        private final ActivityComponent component;
        private final SearchDestinationComponent searchDestination;

        private SearchDestinationChild(ActivityComponent component, SearchDestinationComponent searchDestination, WorkStatusBottomSheet sheet) {
            this.component = component;
            this.searchDestination = searchDestination;
        }

        /**
         * A new ContentStore and a new PlanningRepository are built on every injection. Two
         * sheets, or two injections of the same sheet, never share a store.
         */
        private ContentStore createContentStore() {
            return new ContentStore(createRepository());
        }

        /**
         * Returns the same sheet it received, after its content store is set.
         */
        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet sheet) {
            ContentInjector.inject(sheet, createContentStore());
            return sheet;
        }

        /**
         * The repository's context comes from the shared ActivityComponent, not from the sheet or
         * the activity.
         */
        private PlanningRepository createRepository() {
            return new PlanningRepository(ActivityComponent.getContext(component));
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            injectContent(sheet);
        }
    }

    /**
     * Component for ChooseFormActivity, built the same way as SearchDestinationComponent.
     */
    private static final class ChooseFormComponent implements ScopeOutpost {
        private Provider<ScopeHarbor.Builder> builderProvider;
        /**
         * Set before the constructor body runs, so the Provider created in initialize() already
         * has it.
         */
        private final ChooseFormComponent self = this;
        private final ActivityComponent component;

        private ChooseFormComponent(ActivityComponent component, ChooseFormActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private DispatchingAndroidInjector<Object> createMapProvider() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
        }

        /**
         * Must run from the constructor, before the activity map is first built, because that map
         * reads builderProvider.
         */
        private void initialize(ChooseFormActivity activity) {
            this.builderProvider = new Provider<ScopeHarbor.Builder>() {
                @Override
                public ScopeHarbor.Builder get() {
                    return new ChooseFormChildFactory(component, self);
                }
            };
        }

        private ChooseFormActivity injectActivity(ChooseFormActivity activity) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createMapProvider());
            return activity;
        }

        // Injector factories keyed by the class they inject.
        private Map buildActivityMap() {
            // Same layout as the SearchDestinationComponent map, with one difference: the
            // WorkStatusBottomSheet key points at this component's builderProvider, so a sheet
            // shown here is injected by a ChooseFormChild. The same duplicate-key and null-value
            // rules apply, and the 53 entries match the size hint.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component)).put(ChatActivity.class, ActivityComponent.getChatProvider(component)).put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component)).put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component)).put(DailyActivity.class, ActivityComponent.getDailyProvider(component)).put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component)).put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component)).put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component)).put(AboutActivity.class, ActivityComponent.getAboutProvider(component)).put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component)).put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component)).put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component)).put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component)).put(SamlActivity.class, ActivityComponent.getSamlProvider(component)).put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component)).put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component)).put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component)).put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component)).put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component)).put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component)).put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component)).put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component)).put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component)).put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component)).put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component)).put(CameraActivity.class, ActivityComponent.getCameraProvider(component)).put(ScannerActivity.class, ActivityComponent.getScannerProvider(component)).put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component)).put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component)).put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(component)).put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).build();
        }

        @Override
        public void inject(ChooseFormActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Child scope for one WorkStatusBottomSheet under ChooseFormActivity.
     */
    private static final class ChooseFormChild implements ScopeHarbor {
        private final ChooseFormChild self = this;
        private final ActivityComponent component;
        private final ChooseFormComponent chooseForm;

        private ChooseFormChild(ActivityComponent component, ChooseFormComponent chooseForm, WorkStatusBottomSheet sheet) {
            this.component = component;
            this.chooseForm = chooseForm;
        }

        /**
         * Every injection builds its own ContentStore and PlanningRepository; nothing is reused.
         */
        private ContentStore createContentStore() {
            return new ContentStore(createRepository());
        }

        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet sheet) {
            ContentInjector.inject(sheet, createContentStore());
            return sheet;
        }

        private PlanningRepository createRepository() {
            // The context is taken from the shared ActivityComponent.
            return new PlanningRepository(ActivityComponent.getContext(component));
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            injectContent(sheet);
        }
    }

    /**
     * Component for AddClientActivity, built the same way as SearchDestinationComponent.
     */
    private static final class AddClientComponent implements ScopeCore {
        private Provider<ScopeHarbor.Builder> builderProvider;
        /**
         * Set before the constructor body runs, so the Provider created in initialize() already
         * has it.
         */
        private final AddClientComponent self = this;
        private final ActivityComponent component;

        private AddClientComponent(ActivityComponent component, AddClientActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private DispatchingAndroidInjector<Object> createMapProvider() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
        }

        /**
         * Must run from the constructor, before the activity map is first built, because that map
         * reads builderProvider.
         */
        private void initialize(AddClientActivity activity) {
            this.builderProvider = new Provider<ScopeHarbor.Builder>() {
                @Override
                public ScopeHarbor.Builder get() {
                    return new AddClientChildFactory(component, self);
                }
            };
        }

        private AddClientActivity injectActivity(AddClientActivity activity) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createMapProvider());
            return activity;
        }

        // Injector factories keyed by the class they inject.
        private Map buildActivityMap() {
            // Same layout as the other two maps, with one difference: the WorkStatusBottomSheet
            // key points at this component's builderProvider, so a sheet shown here is injected by
            // an AddClientChild. Duplicate keys and null values are rejected in the same way.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component)).put(ChatActivity.class, ActivityComponent.getChatProvider(component)).put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component)).put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component)).put(DailyActivity.class, ActivityComponent.getDailyProvider(component)).put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component)).put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component)).put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component)).put(AboutActivity.class, ActivityComponent.getAboutProvider(component)).put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component)).put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component)).put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component)).put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component)).put(SamlActivity.class, ActivityComponent.getSamlProvider(component)).put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component)).put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component)).put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component)).put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component)).put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component)).put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component)).put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component)).put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component)).put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component)).put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component)).put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component)).put(CameraActivity.class, ActivityComponent.getCameraProvider(component)).put(ScannerActivity.class, ActivityComponent.getScannerProvider(component)).put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component)).put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component)).put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(component)).put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).build();
        }

        @Override
        public void inject(AddClientActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Child scope for one WorkStatusBottomSheet under AddClientActivity.
     */
    private static final class AddClientChild implements ScopeHarbor {
        private final AddClientChild self = this;
        private final ActivityComponent component;
        private final AddClientComponent addClient;

        private AddClientChild(ActivityComponent component, AddClientComponent addClient, WorkStatusBottomSheet sheet) {
            this.component = component;
            this.addClient = addClient;
        }

        /**
         * Every injection builds its own ContentStore and PlanningRepository; nothing is reused.
         */
        private ContentStore createContentStore() {
            return new ContentStore(createRepository());
        }

        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet sheet) {
            ContentInjector.inject(sheet, createContentStore());
            return sheet;
        }

        private PlanningRepository createRepository() {
            // The context is taken from the shared ActivityComponent.
            return new PlanningRepository(ActivityComponent.getContext(component));
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            injectContent(sheet);
        }
    }
}
