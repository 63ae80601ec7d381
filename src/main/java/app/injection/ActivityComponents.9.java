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

// Generated injection wiring: per-activity components and the injectors of their work status bottom sheet.
public abstract class ActivityComponents {

    /**
     * Per-activity component for NewClientActivity. It holds the app-level component and the
     * provider for the WorkStatusBottomSheet factory.
     */
    private static final class NewClientComponent implements NewClientActivityInjector {
        /**
         * Static accessor used by the anonymous provider in initialize to read the field through
         * NewClientComponent.this.
         */
        private static ActivityComponent getAppComponent(NewClientComponent newClientComponent) {
            return newClientComponent.appComponent;
        }
        /**
         * Static accessor used by the anonymous provider to pass this component to each new
         * builder.
         */
        private static NewClientComponent getSelf(NewClientComponent newClientComponent) {
            return newClientComponent.self;
        }

        /**
         * Initialized with the field declaration, so it already holds this when the constructor
         * body calls initialize. Builders receive it through getSelf.
         */
        private final NewClientComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Assigned once, by initialize during construction. bindingMap reads it, so a map built
         * before initialize ran would hold null for WorkStatusBottomSheet.
         */
        private ya.d_2 builderProvider;

        private NewClientComponent(ActivityComponent appComponent, NewClientActivity activity) {
            this.appComponent = appComponent;
            // Sets builderProvider before the component can be used, so every bindingMap call sees
            // it assigned.
            initialize(activity);
        }

        // Injector factories keyed by the class they inject.
        private Map bindingMap() {
            // The 53 passed first equals the number of f entries chained below, one per injectable
            // class, so adding or removing an entry changes that count. Every entry except
            // WorkStatusBottomSheet comes from the shared appComponent. That one uses this
            // component's own builderProvider, so sheet injectors made here are tied to this
            // NewClientComponent.
            return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class,
                    ActivityComponent.getRoutePlanningDetailsProvider(this.appComponent))
                .f(DashboardActivity.class,
                        ActivityComponent.getDashboardProvider(this.appComponent))
                .f(ChatActivity.class,
                        ActivityComponent.getChatProvider(this.appComponent))
                .f(WorkspacesActivity.class,
                        ActivityComponent.getWorkspacesProvider(this.appComponent))
                .f(NewFormActivity.class,
                        ActivityComponent.getNewFormProvider(this.appComponent))
                .f(ChooseInspectionsActivity.class,
                        ActivityComponent.getChooseInspectionsProvider(this.appComponent))
                .f(DailyActivity.class,
                        ActivityComponent.getDailyProvider(this.appComponent))
                .f(NewDamageActivity.class,
                        ActivityComponent.getNewDamageProvider(this.appComponent))
                .f(EditInspectionActivity.class,
                        ActivityComponent.getEditInspectionProvider(this.appComponent))
                .f(InstructionActivity.class,
                        ActivityComponent.getInstructionProvider(this.appComponent))
                .f(AboutActivity.class,
                        ActivityComponent.getAboutProvider(this.appComponent))
                .f(SettingsActivity.class,
                        ActivityComponent.getSettingsProvider(this.appComponent))
                .f(DestinationDetailsActivity.class,
                        ActivityComponent.getDestinationDetailsProvider(this.appComponent))
                .f(AddAutocompleteActivity.class,
                        ActivityComponent.getAddAutocompleteProvider(this.appComponent))
                .f(RouteDetailsActivity.class,
                        ActivityComponent.getRouteDetailsProvider(this.appComponent))
                .f(SelectDriverActivity.class,
                        ActivityComponent.getSelectDriverProvider(this.appComponent))
                .f(WorktimeActivity.class,
                        ActivityComponent.getWorktimeProvider(this.appComponent))
                .f(DChangeTypeActivity.class,
                        ActivityComponent.getDChangeTypeProvider(this.appComponent))
                .f(CarSharingMainActivity.class,
                        ActivityComponent.getCarSharingMainProvider(this.appComponent))
                .f(FuelCreateActivity.class,
                        ActivityComponent.getFuelCreateProvider(this.appComponent))
                .f(TelsaRenListActivity.class,
                        ActivityComponent.getTelsaRenListProvider(this.appComponent))
                .f(SamlActivity.class,
                        ActivityComponent.getSamlProvider(this.appComponent))
                .f(CompletedRoutesActivity.class,
                        ActivityComponent.getCompletedRoutesProvider(this.appComponent))
                .f(TachographDownloadActivity.class,
                        ActivityComponent.getTachographDownloadProvider(this.appComponent))
                .f(LanguageActivity.class,
                        ActivityComponent.getLanguageProvider(this.appComponent))
                .f(VehicleRemovalActivity.class,
                        ActivityComponent.getVehicleRemovalProvider(this.appComponent))
                .f(NavigationAppActivity.class,
                        ActivityComponent.getNavigationAppProvider(this.appComponent))
                .f(MeasurementsActivity.class,
                        ActivityComponent.getMeasurementsProvider(this.appComponent))
                .f(CarSharingHistoryActivity.class,
                        ActivityComponent.getCarSharingHistoryProvider(this.appComponent))
                .f(CreateChatActivity.class,
                        ActivityComponent.getCreateChatProvider(this.appComponent))
                .f(EvvoLinActivity.class,
                        ActivityComponent.getEvvoLinProvider(this.appComponent))
                .f(ChangeTypeActivity.class,
                        ActivityComponent.getChangeTypeProvider(this.appComponent))
                .f(NewClientActivity.class,
                        ActivityComponent.getNewClientProvider(this.appComponent))
                .f(ZenreRoActivity.class,
                        ActivityComponent.getZenreRoProvider(this.appComponent))
                .f(WorkPeriodsActivity.class,
                        ActivityComponent.getWorkPeriodsProvider(this.appComponent))
                .f(AdminCarSelectActivity.class,
                        ActivityComponent.getAdminCarSelectProvider(this.appComponent))
                .f(FormDetailsActivity.class,
                        ActivityComponent.getFormDetailsProvider(this.appComponent))
                .f(AddProjectActivity.class,
                        ActivityComponent.getAddProjectProvider(this.appComponent))
                .f(AddClientActivity.class,
                        ActivityComponent.getAddClientProvider(this.appComponent))
                .f(ChooseFormActivity.class,
                        ActivityComponent.getChooseFormProvider(this.appComponent))
                .f(SearchDestinationActivity.class,
                        ActivityComponent.getSearchDestinationProvider(this.appComponent))
                .f(CarSharingCreateActivity.class,
                        ActivityComponent.getCarSharingCreateProvider(this.appComponent))
                .f(BookingEditActivity.class,
                        ActivityComponent.getBookingEditProvider(this.appComponent))
                .f(CarSharingPlaceActivity.class,
                        ActivityComponent.getCarSharingPlaceProvider(this.appComponent))
                .f(CameraActivity.class,
                        ActivityComponent.getCameraProvider(this.appComponent))
                .f(ScannerActivity.class,
                        ActivityComponent.getScannerProvider(this.appComponent))
                .f(CameraPreview.class,
                        ActivityComponent.getCameraPreviewProvider(this.appComponent))
                .f(CropPreviewActivity.class,
                        ActivityComponent.getCropPreviewProvider(this.appComponent))
                .f(SendLocationActivity.class,
                        ActivityComponent.getSendLocationProvider(this.appComponent))
                .f(DarkModeActivity.class,
                        ActivityComponent.getDarkModeProvider(this.appComponent))
                .f(DailyShiftReportActivity.class,
                        ActivityComponent.getDailyShiftReportProvider(this.appComponent))
                .f(WorkStatusBottomSheet.class,
                        this.builderProvider)
                .f(ProfileActivity.class,
                        ActivityComponent.getProfileProvider(this.appComponent))
                .a();
        }
        @Override
        public void a(Object instance) {
            // Anything that is not a NewClientActivity fails here with ClassCastException. No
            // other type check is made.
            injectActivity((NewClientActivity) instance);
        }

        public void injectActivity(NewClientActivity instance) {
            injectActivityMembers(instance);
        }

        private NewClientActivity injectActivityMembers(NewClientActivity instance) {
            // The activity gets an injector built from the full map, including the
            // WorkStatusBottomSheet entry that only this component supplies.
            ComponentMembersInjector.injectAndroidInjector(instance, this.createInjector());
            return instance;
        }

        private wa.c_2 createInjector() {
            // bindingMap runs again on every call, so each injection gets a freshly built map and
            // injector. Nothing from an earlier injection is reused.
            return wa.d_2.a(this.bindingMap(), Y3.p_2.g());
        }

        /**
         * Installs a provider whose get() builds a NewClientSubcomponentBuilder on demand rather
         * than at construction.
         */
        private void initialize(NewClientActivity activity) {
            this.builderProvider = new ya.d_2() {
                @Override
                public WorkStatusBottomSheetInjector.Factory get() {
                    // Each get() returns a new builder and none is cached. Two lookups give
                    // distinct builders that share this component and its appComponent.
                    return new NewClientSubcomponentBuilder(NewClientComponent.getAppComponent(NewClientComponent.this), NewClientComponent.getSelf(NewClientComponent.this));
                }
            }
            ;
        }
    }

    /**
     * Factory returned by NewClientComponent's builderProvider. It creates a new subcomponent for
     * each WorkStatusBottomSheet passed in.
     */
    private static final class NewClientSubcomponentBuilder implements WorkStatusBottomSheetInjector.Factory {
        private final ActivityComponent appComponent;
        private final NewClientComponent activityComponent;

        private NewClientSubcomponentBuilder(ActivityComponent appComponent, NewClientComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object WorkStatusBottomSheet) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createInjector((WorkStatusBottomSheet) WorkStatusBottomSheet);
        }

        public WorkStatusBottomSheetInjector createInjector(WorkStatusBottomSheet WorkStatusBottomSheet) {
            ya.c_2.a(WorkStatusBottomSheet);
            // Each call yields a new subcomponent that shares the parent activity component and
            // appComponent.
            return new NewClientSubcomponent(this.appComponent, this.activityComponent, WorkStatusBottomSheet);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown under NewClientActivity. Its one dependency is a
     * ContentStore backed by a PlanningRepository.
     */
    private static final class NewClientSubcomponent implements WorkStatusBottomSheetInjector {
        private final ActivityComponent appComponent;
        private final NewClientComponent module;
        private final NewClientSubcomponent self;

        private NewClientSubcomponent(ActivityComponent appComponent, NewClientComponent module, WorkStatusBottomSheet instance) {
            this.self = this;
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public void a(Object instance) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            inject((WorkStatusBottomSheet) instance);
        }

        public void inject(WorkStatusBottomSheet instance) {
            injectInto(instance);
        }

        private ContentStore createHelper2() {
            // Builds a new ContentStore around a new PlanningRepository on every call. Each sheet
            // injection gets its own pair, and nothing is shared between sheets.
            return new ContentStore(createHelper());
        }

        private PlanningRepository createHelper() {
            // The repository takes the context held by appComponent, not the sheet or the
            // activity.
            return new PlanningRepository(ActivityComponent.getContext(this.appComponent));
        }

        private WorkStatusBottomSheet injectInto(WorkStatusBottomSheet instance) {
            // This is the only member the subcomponent sets on the sheet. The store is created at
            // injection time, not when the subcomponent is built.
            ContentInjector.inject(instance, NewClientSubcomponent.this.createHelper2());
            return instance;
        }
    }

    /**
     * Per-activity component for WorkPeriodsActivity, shaped like NewClientComponent. Its
     * bindingMap matches that one entry for entry.
     */
    private static final class WorkPeriodsComponent implements WorkPeriodsActivityInjector {
        private static ActivityComponent getAppComponent(WorkPeriodsComponent workPeriodsComponent) {
            return workPeriodsComponent.appComponent;
        }
        private static WorkPeriodsComponent getSelf(WorkPeriodsComponent workPeriodsComponent) {
            return workPeriodsComponent.self;
        }

        /**
         * Holds this before initialize runs, because field initializers precede the constructor
         * body.
         */
        private final WorkPeriodsComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Set only by initialize. bindingMap depends on it for the WorkStatusBottomSheet entry.
         */
        private ya.d_2 builderProvider;

        private WorkPeriodsComponent(ActivityComponent appComponent, WorkPeriodsActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        // Injector factories keyed by the class they inject.
        private Map bindingMap() {
            // Same 53 entries as the other components. Only WorkStatusBottomSheet is served by
            // this component's builderProvider, and the rest come from appComponent.
            return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class,
                    ActivityComponent.getRoutePlanningDetailsProvider(this.appComponent))
                .f(DashboardActivity.class,
                        ActivityComponent.getDashboardProvider(this.appComponent))
                .f(ChatActivity.class,
                        ActivityComponent.getChatProvider(this.appComponent))
                .f(WorkspacesActivity.class,
                        ActivityComponent.getWorkspacesProvider(this.appComponent))
                .f(NewFormActivity.class,
                        ActivityComponent.getNewFormProvider(this.appComponent))
                .f(ChooseInspectionsActivity.class,
                        ActivityComponent.getChooseInspectionsProvider(this.appComponent))
                .f(DailyActivity.class,
                        ActivityComponent.getDailyProvider(this.appComponent))
                .f(NewDamageActivity.class,
                        ActivityComponent.getNewDamageProvider(this.appComponent))
                .f(EditInspectionActivity.class,
                        ActivityComponent.getEditInspectionProvider(this.appComponent))
                .f(InstructionActivity.class,
                        ActivityComponent.getInstructionProvider(this.appComponent))
                .f(AboutActivity.class,
                        ActivityComponent.getAboutProvider(this.appComponent))
                .f(SettingsActivity.class,
                        ActivityComponent.getSettingsProvider(this.appComponent))
                .f(DestinationDetailsActivity.class,
                        ActivityComponent.getDestinationDetailsProvider(this.appComponent))
                .f(AddAutocompleteActivity.class,
                        ActivityComponent.getAddAutocompleteProvider(this.appComponent))
                .f(RouteDetailsActivity.class,
                        ActivityComponent.getRouteDetailsProvider(this.appComponent))
                .f(SelectDriverActivity.class,
                        ActivityComponent.getSelectDriverProvider(this.appComponent))
                .f(WorktimeActivity.class,
                        ActivityComponent.getWorktimeProvider(this.appComponent))
                .f(DChangeTypeActivity.class,
                        ActivityComponent.getDChangeTypeProvider(this.appComponent))
                .f(CarSharingMainActivity.class,
                        ActivityComponent.getCarSharingMainProvider(this.appComponent))
                .f(FuelCreateActivity.class,
                        ActivityComponent.getFuelCreateProvider(this.appComponent))
                .f(TelsaRenListActivity.class,
                        ActivityComponent.getTelsaRenListProvider(this.appComponent))
                .f(SamlActivity.class,
                        ActivityComponent.getSamlProvider(this.appComponent))
                .f(CompletedRoutesActivity.class,
                        ActivityComponent.getCompletedRoutesProvider(this.appComponent))
                .f(TachographDownloadActivity.class,
                        ActivityComponent.getTachographDownloadProvider(this.appComponent))
                .f(LanguageActivity.class,
                        ActivityComponent.getLanguageProvider(this.appComponent))
                .f(VehicleRemovalActivity.class,
                        ActivityComponent.getVehicleRemovalProvider(this.appComponent))
                .f(NavigationAppActivity.class,
                        ActivityComponent.getNavigationAppProvider(this.appComponent))
                .f(MeasurementsActivity.class,
                        ActivityComponent.getMeasurementsProvider(this.appComponent))
                .f(CarSharingHistoryActivity.class,
                        ActivityComponent.getCarSharingHistoryProvider(this.appComponent))
                .f(CreateChatActivity.class,
                        ActivityComponent.getCreateChatProvider(this.appComponent))
                .f(EvvoLinActivity.class,
                        ActivityComponent.getEvvoLinProvider(this.appComponent))
                .f(ChangeTypeActivity.class,
                        ActivityComponent.getChangeTypeProvider(this.appComponent))
                .f(NewClientActivity.class,
                        ActivityComponent.getNewClientProvider(this.appComponent))
                .f(ZenreRoActivity.class,
                        ActivityComponent.getZenreRoProvider(this.appComponent))
                .f(WorkPeriodsActivity.class,
                        ActivityComponent.getWorkPeriodsProvider(this.appComponent))
                .f(AdminCarSelectActivity.class,
                        ActivityComponent.getAdminCarSelectProvider(this.appComponent))
                .f(FormDetailsActivity.class,
                        ActivityComponent.getFormDetailsProvider(this.appComponent))
                .f(AddProjectActivity.class,
                        ActivityComponent.getAddProjectProvider(this.appComponent))
                .f(AddClientActivity.class,
                        ActivityComponent.getAddClientProvider(this.appComponent))
                .f(ChooseFormActivity.class,
                        ActivityComponent.getChooseFormProvider(this.appComponent))
                .f(SearchDestinationActivity.class,
                        ActivityComponent.getSearchDestinationProvider(this.appComponent))
                .f(CarSharingCreateActivity.class,
                        ActivityComponent.getCarSharingCreateProvider(this.appComponent))
                .f(BookingEditActivity.class,
                        ActivityComponent.getBookingEditProvider(this.appComponent))
                .f(CarSharingPlaceActivity.class,
                        ActivityComponent.getCarSharingPlaceProvider(this.appComponent))
                .f(CameraActivity.class,
                        ActivityComponent.getCameraProvider(this.appComponent))
                .f(ScannerActivity.class,
                        ActivityComponent.getScannerProvider(this.appComponent))
                .f(CameraPreview.class,
                        ActivityComponent.getCameraPreviewProvider(this.appComponent))
                .f(CropPreviewActivity.class,
                        ActivityComponent.getCropPreviewProvider(this.appComponent))
                .f(SendLocationActivity.class,
                        ActivityComponent.getSendLocationProvider(this.appComponent))
                .f(DarkModeActivity.class,
                        ActivityComponent.getDarkModeProvider(this.appComponent))
                .f(DailyShiftReportActivity.class,
                        ActivityComponent.getDailyShiftReportProvider(this.appComponent))
                .f(WorkStatusBottomSheet.class,
                        this.builderProvider)
                .f(ProfileActivity.class,
                        ActivityComponent.getProfileProvider(this.appComponent))
                .a();
        }
        @Override
        public void a(Object instance) {
            // Anything that is not a WorkPeriodsActivity fails here with ClassCastException.
            injectActivity((WorkPeriodsActivity) instance);
        }

        public void injectActivity(WorkPeriodsActivity instance) {
            injectActivityMembers(instance);
        }

        private WorkPeriodsActivity injectActivityMembers(WorkPeriodsActivity instance) {
            ComponentMembersInjector.injectAndroidInjector(instance, this.createInjector());
            return instance;
        }

        private wa.c_2 createInjector() {
            // A new map and injector are built for each injection.
            return wa.d_2.a(this.bindingMap(), Y3.p_2.g());
        }

        private void initialize(WorkPeriodsActivity activity) {
            this.builderProvider = new ya.d_2() {
                @Override
                public WorkStatusBottomSheetInjector.Factory get() {
                    // Each get() returns a new builder. None is cached.
                    return new WorkPeriodsFragmentComponentBuilder(WorkPeriodsComponent.getAppComponent(WorkPeriodsComponent.this), WorkPeriodsComponent.getSelf(WorkPeriodsComponent.this));
                }
            }
            ;
        }
    }

    /**
     * Factory behind WorkPeriodsComponent's builderProvider. It creates one subcomponent per
     * WorkStatusBottomSheet passed in.
     */
    private static final class WorkPeriodsFragmentComponentBuilder implements WorkStatusBottomSheetInjector.Factory {
        private final ActivityComponent appComponent;
        private final WorkPeriodsComponent activityComponent;

        private WorkPeriodsFragmentComponentBuilder(ActivityComponent appComponent, WorkPeriodsComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object WorkStatusBottomSheet) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createFragmentComponent((WorkStatusBottomSheet) WorkStatusBottomSheet);
        }

        public WorkStatusBottomSheetInjector createFragmentComponent(WorkStatusBottomSheet WorkStatusBottomSheet) {
            ya.c_2.a(WorkStatusBottomSheet);
            // Each call yields a new subcomponent sharing the parent component and appComponent.
            return new WorkPeriodsSubcomponent(this.appComponent, this.activityComponent, WorkStatusBottomSheet);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown under WorkPeriodsActivity, the same way
     * NewClientSubcomponent does.
     */
    private static final class WorkPeriodsSubcomponent implements WorkStatusBottomSheetInjector {
        private final ActivityComponent appComponent;
        private final WorkPeriodsComponent parentComponent;
        private final WorkPeriodsSubcomponent self;

        private WorkPeriodsSubcomponent(ActivityComponent appComponent, WorkPeriodsComponent parentComponent, WorkStatusBottomSheet instance) {
            this.self = this;
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public void a(Object instance) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            injectTarget((WorkStatusBottomSheet) instance);
        }

        public void injectTarget(WorkStatusBottomSheet instance) {
            injectInto(instance);
        }

        private ContentStore createHelper() {
            // A new ContentStore and PlanningRepository are built on every call, so sheets never
            // share them.
            return new ContentStore(createService());
        }

        private PlanningRepository createService() {
            // The context comes from appComponent.
            return new PlanningRepository(ActivityComponent.getContext(this.appComponent));
        }

        private WorkStatusBottomSheet injectInto(WorkStatusBottomSheet instance) {
            // The ContentStore is the only member this subcomponent sets on the sheet.
            ContentInjector.inject(instance, WorkPeriodsSubcomponent.this.createHelper());
            return instance;
        }
    }

    /**
     * Per-activity component for ZenreRoActivity, shaped like NewClientComponent. Its
     * bindingMap matches that one entry for entry.
     */
    private static final class ZenreRoComponent implements ZenreRoActivityInjector {
        private static ActivityComponent getAppComponent(ZenreRoComponent zenreRoComponent) {
            return zenreRoComponent.appComponent;
        }
        private static ZenreRoComponent getSelf(ZenreRoComponent zenreRoComponent) {
            return zenreRoComponent.self;
        }

        /**
         * Holds this before initialize runs, because field initializers precede the constructor
         * body.
         */
        private final ZenreRoComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Set only by initialize. bindingMap depends on it for the WorkStatusBottomSheet entry.
         */
        private ya.d_2 builderProvider;

        private ZenreRoComponent(ActivityComponent appComponent, ZenreRoActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        // Injector factories keyed by the class they inject.
        private Map bindingMap() {
            // Same 53 entries as the other components. Only WorkStatusBottomSheet is served by
            // this component's builderProvider.
            return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class,
                    ActivityComponent.getRoutePlanningDetailsProvider(this.appComponent))
                .f(DashboardActivity.class,
                        ActivityComponent.getDashboardProvider(this.appComponent))
                .f(ChatActivity.class,
                        ActivityComponent.getChatProvider(this.appComponent))
                .f(WorkspacesActivity.class,
                        ActivityComponent.getWorkspacesProvider(this.appComponent))
                .f(NewFormActivity.class,
                        ActivityComponent.getNewFormProvider(this.appComponent))
                .f(ChooseInspectionsActivity.class,
                        ActivityComponent.getChooseInspectionsProvider(this.appComponent))
                .f(DailyActivity.class,
                        ActivityComponent.getDailyProvider(this.appComponent))
                .f(NewDamageActivity.class,
                        ActivityComponent.getNewDamageProvider(this.appComponent))
                .f(EditInspectionActivity.class,
                        ActivityComponent.getEditInspectionProvider(this.appComponent))
                .f(InstructionActivity.class,
                        ActivityComponent.getInstructionProvider(this.appComponent))
                .f(AboutActivity.class,
                        ActivityComponent.getAboutProvider(this.appComponent))
                .f(SettingsActivity.class,
                        ActivityComponent.getSettingsProvider(this.appComponent))
                .f(DestinationDetailsActivity.class,
                        ActivityComponent.getDestinationDetailsProvider(this.appComponent))
                .f(AddAutocompleteActivity.class,
                        ActivityComponent.getAddAutocompleteProvider(this.appComponent))
                .f(RouteDetailsActivity.class,
                        ActivityComponent.getRouteDetailsProvider(this.appComponent))
                .f(SelectDriverActivity.class,
                        ActivityComponent.getSelectDriverProvider(this.appComponent))
                .f(WorktimeActivity.class,
                        ActivityComponent.getWorktimeProvider(this.appComponent))
                .f(DChangeTypeActivity.class,
                        ActivityComponent.getDChangeTypeProvider(this.appComponent))
                .f(CarSharingMainActivity.class,
                        ActivityComponent.getCarSharingMainProvider(this.appComponent))
                .f(FuelCreateActivity.class,
                        ActivityComponent.getFuelCreateProvider(this.appComponent))
                .f(TelsaRenListActivity.class,
                        ActivityComponent.getTelsaRenListProvider(this.appComponent))
                .f(SamlActivity.class,
                        ActivityComponent.getSamlProvider(this.appComponent))
                .f(CompletedRoutesActivity.class,
                        ActivityComponent.getCompletedRoutesProvider(this.appComponent))
                .f(TachographDownloadActivity.class,
                        ActivityComponent.getTachographDownloadProvider(this.appComponent))
                .f(LanguageActivity.class,
                        ActivityComponent.getLanguageProvider(this.appComponent))
                .f(VehicleRemovalActivity.class,
                        ActivityComponent.getVehicleRemovalProvider(this.appComponent))
                .f(NavigationAppActivity.class,
                        ActivityComponent.getNavigationAppProvider(this.appComponent))
                .f(MeasurementsActivity.class,
                        ActivityComponent.getMeasurementsProvider(this.appComponent))
                .f(CarSharingHistoryActivity.class,
                        ActivityComponent.getCarSharingHistoryProvider(this.appComponent))
                .f(CreateChatActivity.class,
                        ActivityComponent.getCreateChatProvider(this.appComponent))
                .f(EvvoLinActivity.class,
                        ActivityComponent.getEvvoLinProvider(this.appComponent))
                .f(ChangeTypeActivity.class,
                        ActivityComponent.getChangeTypeProvider(this.appComponent))
                .f(NewClientActivity.class,
                        ActivityComponent.getNewClientProvider(this.appComponent))
                .f(ZenreRoActivity.class,
                        ActivityComponent.getZenreRoProvider(this.appComponent))
                .f(WorkPeriodsActivity.class,
                        ActivityComponent.getWorkPeriodsProvider(this.appComponent))
                .f(AdminCarSelectActivity.class,
                        ActivityComponent.getAdminCarSelectProvider(this.appComponent))
                .f(FormDetailsActivity.class,
                        ActivityComponent.getFormDetailsProvider(this.appComponent))
                .f(AddProjectActivity.class,
                        ActivityComponent.getAddProjectProvider(this.appComponent))
                .f(AddClientActivity.class,
                        ActivityComponent.getAddClientProvider(this.appComponent))
                .f(ChooseFormActivity.class,
                        ActivityComponent.getChooseFormProvider(this.appComponent))
                .f(SearchDestinationActivity.class,
                        ActivityComponent.getSearchDestinationProvider(this.appComponent))
                .f(CarSharingCreateActivity.class,
                        ActivityComponent.getCarSharingCreateProvider(this.appComponent))
                .f(BookingEditActivity.class,
                        ActivityComponent.getBookingEditProvider(this.appComponent))
                .f(CarSharingPlaceActivity.class,
                        ActivityComponent.getCarSharingPlaceProvider(this.appComponent))
                .f(CameraActivity.class,
                        ActivityComponent.getCameraProvider(this.appComponent))
                .f(ScannerActivity.class,
                        ActivityComponent.getScannerProvider(this.appComponent))
                .f(CameraPreview.class,
                        ActivityComponent.getCameraPreviewProvider(this.appComponent))
                .f(CropPreviewActivity.class,
                        ActivityComponent.getCropPreviewProvider(this.appComponent))
                .f(SendLocationActivity.class,
                        ActivityComponent.getSendLocationProvider(this.appComponent))
                .f(DarkModeActivity.class,
                        ActivityComponent.getDarkModeProvider(this.appComponent))
                .f(DailyShiftReportActivity.class,
                        ActivityComponent.getDailyShiftReportProvider(this.appComponent))
                .f(WorkStatusBottomSheet.class,
                        this.builderProvider)
                .f(ProfileActivity.class,
                        ActivityComponent.getProfileProvider(this.appComponent))
                .a();
        }
        @Override
        public void a(Object instance) {
            // Anything that is not a ZenreRoActivity fails here with ClassCastException.
            injectActivity((ZenreRoActivity) instance);
        }

        public void injectActivity(ZenreRoActivity instance) {
            injectActivityMembers(instance);
        }

        private ZenreRoActivity injectActivityMembers(ZenreRoActivity instance) {
            ComponentMembersInjector.injectAndroidInjector(instance, this.createInjector());
            return instance;
        }

        private wa.c_2 createInjector() {
            // A new map and injector are built for each injection.
            return wa.d_2.a(this.bindingMap(), Y3.p_2.g());
        }

        private void initialize(ZenreRoActivity activity) {
            this.builderProvider = new ya.d_2() {
                @Override
                public WorkStatusBottomSheetInjector.Factory get() {
                    // Each get() returns a new builder. None is cached.
                    return new ZenreRoFragmentComponentBuilder(ZenreRoComponent.getAppComponent(ZenreRoComponent.this), ZenreRoComponent.getSelf(ZenreRoComponent.this));
                }
            }
            ;
        }
    }

    /**
     * Factory behind ZenreRoComponent's builderProvider. It creates one subcomponent per
     * WorkStatusBottomSheet passed in.
     */
    private static final class ZenreRoFragmentComponentBuilder implements WorkStatusBottomSheetInjector.Factory {
        private final ActivityComponent appComponent;
        private final ZenreRoComponent activityComponent;

        private ZenreRoFragmentComponentBuilder(ActivityComponent appComponent, ZenreRoComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object WorkStatusBottomSheet) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createFragmentComponent((WorkStatusBottomSheet) WorkStatusBottomSheet);
        }

        public WorkStatusBottomSheetInjector createFragmentComponent(WorkStatusBottomSheet WorkStatusBottomSheet) {
            ya.c_2.a(WorkStatusBottomSheet);
            // Each call yields a new subcomponent sharing the parent component and appComponent.
            return new ZenreRoSubcomponent(this.appComponent, this.activityComponent, WorkStatusBottomSheet);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown under ZenreRoActivity, the same way
     * NewClientSubcomponent does.
     */
    private static final class ZenreRoSubcomponent implements WorkStatusBottomSheetInjector {
        private final ActivityComponent appComponent;
        private final ZenreRoComponent parentComponent;
        private final ZenreRoSubcomponent self;

        private ZenreRoSubcomponent(ActivityComponent appComponent, ZenreRoComponent parentComponent, WorkStatusBottomSheet instance) {
            this.self = this;
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public void a(Object instance) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            injectTarget((WorkStatusBottomSheet) instance);
        }

        public void injectTarget(WorkStatusBottomSheet instance) {
            injectInto(instance);
        }

        private ContentStore createHelper2() {
            // A new ContentStore and PlanningRepository are built on every call, so sheets never
            // share them.
            return new ContentStore(createService());
        }

        private PlanningRepository createService() {
            // The context comes from appComponent.
            return new PlanningRepository(ActivityComponent.getContext(this.appComponent));
        }

        private WorkStatusBottomSheet injectInto(WorkStatusBottomSheet instance) {
            // The ContentStore is the only member this subcomponent sets on the sheet.
            ContentInjector.inject(instance, ZenreRoSubcomponent.this.createHelper2());
            return instance;
        }
    }
}
