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
import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

import java.util.Map;

/**
 * Holds the per-activity components for AddAutocompleteActivity, DestinationDetailsActivity and
 * SettingsActivity, plus the WorkStatusBottomSheet injectors and factories each one owns. The
 * three chains are identical except for the parent type, so a change made to one chain usually
 * belongs in all three.
 */
public abstract class ActivityComponents {

    /**
     * Component for one AddAutocompleteActivity. Every binding comes from appComponent except the
     * WorkStatusBottomSheet factory provider, which this component adds itself.
     */
    private static final class AddAutocompleteActivityComponent implements AddAutocompleteActivitySubcomponent {

        /**
         * Captured so the anonymous provider below can pass this component along. Inside that
         * anonymous class, `this` would name the provider instead.
         */
        private final AddAutocompleteActivityComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Assigned once, during construction. createInjectorMap stores it under
         * WorkStatusBottomSheet.class, so reading it before initialize has run would put null in
         * that entry.
         */
        private ya.d_2 provider;

        private AddAutocompleteActivityComponent(
                ActivityComponent appDependencies,
                AddAutocompleteActivity activity) {
            this.appComponent = appDependencies;
            // Must run in the constructor after appComponent is set, so that provider exists
            // before any inject call builds the map.
            initialize(activity);
        }

        private void initialize(final AddAutocompleteActivity activity) {
            // Nothing is cached here. Each get() returns a new factory bound to this activity's
            // component, so every bottom sheet shown over this activity is created through this
            // activity's chain.
            this.provider =
                    new ya.d_2() {
                        @Override
                        public WorkStatusBottomSheetSubcomponent.Factory get() {
                            return new AddAutocompleteInjectorFactory(
                                    appComponent,
                                    self);
                        }
                    };
        }

        public void inject(AddAutocompleteActivity activity) {
            injectActivity(activity);
        }

        /**
         * Untyped entry point. Passing anything other than an AddAutocompleteActivity fails with a
         * ClassCastException.
         */
        @Override
        public void a(Object instance) {
            inject((AddAutocompleteActivity) instance);
        }

        private AddAutocompleteActivity injectActivity(AddAutocompleteActivity instance) {
            // The activity receives a component built from the map below. That map decides which
            // classes the activity can hand out injectors for.
            ComponentMembersInjector.injectDispatchingAndroidInjector(
                    instance, buildComponent());
            return instance;
        }

        /**
         * Rebuilt on every inject call, so each activity instance gets its own map. The map holds
         * providers, not created objects.
         */
        private wa.c_2 buildComponent() {
            return wa.d_2.a(
                    createInjectorMap(),
                    Y3.p_2.g());
        }

        // Injector factory providers keyed by the class they inject.
        private Map createInjectorMap() {
            // 53 equals the number of .f entries that follow. Every entry except
            // WorkStatusBottomSheet reuses an app-wide provider from appComponent. That one entry
            // uses this component's own provider, which ties the bottom sheet to this activity.
            return Y3.p_2.a(53)
                    .f(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .f(DashboardActivity.class, appComponent.dashboardProvider)
                    .f(ChatActivity.class, appComponent.chatProvider)
                    .f(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .f(NewFormActivity.class, appComponent.newFormProvider)
                    .f(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .f(DailyActivity.class, appComponent.dailyProvider)
                    .f(NewDamageActivity.class, appComponent.newDamageProvider)
                    .f(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .f(InstructionActivity.class, appComponent.instructionProvider)
                    .f(AboutActivity.class, appComponent.aboutProvider)
                    .f(SettingsActivity.class, appComponent.settingsProvider)
                    .f(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .f(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .f(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .f(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .f(WorktimeActivity.class, appComponent.worktimeProvider)
                    .f(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .f(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .f(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .f(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .f(SamlActivity.class, appComponent.samlProvider)
                    .f(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .f(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .f(LanguageActivity.class, appComponent.languageProvider)
                    .f(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .f(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .f(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .f(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .f(CreateChatActivity.class, appComponent.createChatProvider)
                    .f(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .f(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .f(NewClientActivity.class, appComponent.newClientProvider)
                    .f(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .f(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .f(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .f(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .f(AddProjectActivity.class, appComponent.addProjectProvider)
                    .f(AddClientActivity.class, appComponent.addClientProvider)
                    .f(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .f(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .f(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .f(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .f(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .f(CameraActivity.class, appComponent.cameraProvider)
                    .f(ScannerActivity.class, appComponent.scannerProvider)
                    .f(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .f(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .f(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .f(DarkModeActivity.class, appComponent.darkModeProvider)
                    .f(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .f(WorkStatusBottomSheet.class, provider)
                    .f(ProfileActivity.class, appComponent.profileProvider)
                    .a();
        }
    }

    /**
     * Same shape as AddAutocompleteActivityComponent, but for DestinationDetailsActivity. Its
     * bottom-sheet provider yields DestinationDetailsInjectorFactory.
     */
    private static final class DestinationDetailsActivityComponent implements DestinationDetailsActivitySubcomponent {

        /**
         * Needed for the same reason as in AddAutocompleteActivityComponent: the anonymous
         * provider must pass this component, not itself.
         */
        private final DestinationDetailsActivityComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Stays null until initialize runs. It is the only map value not taken from appComponent.
         */
        private ya.d_2 provider;

        private DestinationDetailsActivityComponent(
                ActivityComponent appDependencies,
                DestinationDetailsActivity activity) {
            this.appComponent = appDependencies;
            initialize(activity);
        }

        private void initialize(final DestinationDetailsActivity activity) {
            // A new factory is returned on each get(), bound to this DestinationDetailsActivity
            // component.
            this.provider =
                    new ya.d_2() {
                        @Override
                        public WorkStatusBottomSheetSubcomponent.Factory get() {
                            return new DestinationDetailsInjectorFactory(
                                    appComponent,
                                    self);
                        }
                    };
        }

        public void inject(DestinationDetailsActivity activity) {
            injectActivity(activity);
        }

        /**
         * Casts without checking. Any other type fails with a ClassCastException.
         */
        @Override
        public void a(Object instance) {
            inject((DestinationDetailsActivity) instance);
        }

        private DestinationDetailsActivity injectActivity(DestinationDetailsActivity instance) {
            // The component handed to the activity comes from a freshly built map, so the
            // bottom-sheet entry always points at this instance's provider.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildComponent());
            return instance;
        }

        private wa.c_2 buildComponent() {
            return wa.d_2.a(
                    createInjectorMap(),
                    Y3.p_2.g());
        }

        // Injector factory providers keyed by the class they inject.
        private Map createInjectorMap() {
            // Same 53 entries in the same order as the AddAutocomplete map. Only the
            // WorkStatusBottomSheet provider differs.
            return Y3.p_2.a(53)
                    .f(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .f(DashboardActivity.class, appComponent.dashboardProvider)
                    .f(ChatActivity.class, appComponent.chatProvider)
                    .f(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .f(NewFormActivity.class, appComponent.newFormProvider)
                    .f(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .f(DailyActivity.class, appComponent.dailyProvider)
                    .f(NewDamageActivity.class, appComponent.newDamageProvider)
                    .f(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .f(InstructionActivity.class, appComponent.instructionProvider)
                    .f(AboutActivity.class, appComponent.aboutProvider)
                    .f(SettingsActivity.class, appComponent.settingsProvider)
                    .f(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .f(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .f(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .f(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .f(WorktimeActivity.class, appComponent.worktimeProvider)
                    .f(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .f(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .f(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .f(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .f(SamlActivity.class, appComponent.samlProvider)
                    .f(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .f(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .f(LanguageActivity.class, appComponent.languageProvider)
                    .f(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .f(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .f(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .f(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .f(CreateChatActivity.class, appComponent.createChatProvider)
                    .f(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .f(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .f(NewClientActivity.class, appComponent.newClientProvider)
                    .f(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .f(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .f(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .f(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .f(AddProjectActivity.class, appComponent.addProjectProvider)
                    .f(AddClientActivity.class, appComponent.addClientProvider)
                    .f(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .f(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .f(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .f(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .f(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .f(CameraActivity.class, appComponent.cameraProvider)
                    .f(ScannerActivity.class, appComponent.scannerProvider)
                    .f(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .f(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .f(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .f(DarkModeActivity.class, appComponent.darkModeProvider)
                    .f(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .f(WorkStatusBottomSheet.class, provider)
                    .f(ProfileActivity.class, appComponent.profileProvider)
                    .a();
        }
    }

    /**
     * Same shape as the other two activity components, but for SettingsActivity. Its bottom-sheet
     * provider yields SettingsInjectorFactory.
     */
    private static final class SettingsActivityComponent implements SettingsActivitySubcomponent {

        /**
         * Lets the anonymous provider refer to this component rather than to itself.
         */
        private final SettingsActivityComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Must be assigned before createInjectorMap reads it. The constructor guarantees this by
         * calling initialize.
         */
        private ya.d_2 provider;

        private SettingsActivityComponent(ActivityComponent appDependencies, SettingsActivity activity) {
            this.appComponent = appDependencies;
            initialize(activity);
        }

        private void initialize(final SettingsActivity activity) {
            // Each get() builds a new SettingsInjectorFactory, with no caching between calls.
            this.provider =
                    new ya.d_2() {
                        @Override
                        public WorkStatusBottomSheetSubcomponent.Factory get() {
                            return new SettingsInjectorFactory(
                                    appComponent, self);
                        }
                    };
        }

        public void inject(SettingsActivity activity) {
            injectActivity(activity);
        }

        /**
         * Casts without checking. Any other type fails with a ClassCastException.
         */
        @Override
        public void a(Object instance) {
            inject((SettingsActivity) instance);
        }

        private SettingsActivity injectActivity(SettingsActivity instance) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildComponent());
            return instance;
        }

        private wa.c_2 buildComponent() {
            return wa.d_2.a(
                    createInjectorMap(),
                    Y3.p_2.g());
        }

        // Injector factory providers keyed by the class they inject.
        private Map createInjectorMap() {
            // Same 53 entries in the same order as the other two maps. Keeping all three lists in
            // step means the same activities and fragments can be injected under any of the three
            // hosts.
            return Y3.p_2.a(53)
                    .f(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .f(DashboardActivity.class, appComponent.dashboardProvider)
                    .f(ChatActivity.class, appComponent.chatProvider)
                    .f(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .f(NewFormActivity.class, appComponent.newFormProvider)
                    .f(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .f(DailyActivity.class, appComponent.dailyProvider)
                    .f(NewDamageActivity.class, appComponent.newDamageProvider)
                    .f(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .f(InstructionActivity.class, appComponent.instructionProvider)
                    .f(AboutActivity.class, appComponent.aboutProvider)
                    .f(SettingsActivity.class, appComponent.settingsProvider)
                    .f(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .f(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .f(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .f(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .f(WorktimeActivity.class, appComponent.worktimeProvider)
                    .f(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .f(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .f(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .f(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .f(SamlActivity.class, appComponent.samlProvider)
                    .f(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .f(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .f(LanguageActivity.class, appComponent.languageProvider)
                    .f(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .f(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .f(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .f(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .f(CreateChatActivity.class, appComponent.createChatProvider)
                    .f(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .f(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .f(NewClientActivity.class, appComponent.newClientProvider)
                    .f(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .f(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .f(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .f(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .f(AddProjectActivity.class, appComponent.addProjectProvider)
                    .f(AddClientActivity.class, appComponent.addClientProvider)
                    .f(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .f(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .f(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .f(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .f(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .f(CameraActivity.class, appComponent.cameraProvider)
                    .f(ScannerActivity.class, appComponent.scannerProvider)
                    .f(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .f(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .f(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .f(DarkModeActivity.class, appComponent.darkModeProvider)
                    .f(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .f(WorkStatusBottomSheet.class, provider)
                    .f(ProfileActivity.class, appComponent.profileProvider)
                    .a();
        }
    }

    /**
     * Injects one WorkStatusBottomSheet hosted by DestinationDetailsActivity. Its only effect on
     * the fragment is to set a ContentStore.
     */
    private static final class DestinationDetailsInjector implements WorkStatusBottomSheetSubcomponent {

        private final DestinationDetailsInjector self = this;
        private final ActivityComponent appComponent;
        private final DestinationDetailsActivityComponent parentComponent;

        private DestinationDetailsInjector(
                ActivityComponent appDependencies,
                DestinationDetailsActivityComponent parent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appDependencies;
            this.parentComponent = parent;
        }

        /**
         * A new ContentStore is built for every injection, so two bottom sheets never share one.
         */
        private ContentStore createFactory() {
            return new ContentStore(createHelper());
        }

        /**
         * Built from appComponent.context rather than from the hosting activity, so the repository
         * does not depend on which activity shows the sheet.
         */
        private PlanningRepository createHelper() {
            return new PlanningRepository(appComponent.context);
        }

        private WorkStatusBottomSheet injectFragment(WorkStatusBottomSheet instance) {
            // The store is the only member this injector sets on the fragment.
            ContentInjector.injectContentStore(instance, createFactory());
            return instance;
        }

        public void inject(WorkStatusBottomSheet fragment) {
            injectFragment(fragment);
        }

        /**
         * Casts without checking. A non-WorkStatusBottomSheet argument fails with a
         * ClassCastException.
         */
        @Override
        public void a(Object instance) {
            inject((WorkStatusBottomSheet) instance);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet hosted by AddAutocompleteActivity. What it sets on the
     * fragment is identical to DestinationDetailsInjector: a new ContentStore over a new
     * PlanningRepository.
     */
    private static final class AddAutocompleteInjector implements WorkStatusBottomSheetSubcomponent {

        private final AddAutocompleteInjector self = this;
        private final ActivityComponent appComponent;
        private final AddAutocompleteActivityComponent parentComponent;

        private AddAutocompleteInjector(
                ActivityComponent appDependencies,
                AddAutocompleteActivityComponent parent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appDependencies;
            this.parentComponent = parent;
        }

        /**
         * A new store is built per injection. Nothing is kept between fragments.
         */
        private ContentStore createFactory() {
            return new ContentStore(createHelper());
        }

        /**
         * Uses the app-wide context, the same as the other two injectors.
         */
        private PlanningRepository createHelper() {
            return new PlanningRepository(appComponent.context);
        }

        private WorkStatusBottomSheet injectFragment(WorkStatusBottomSheet instance) {
            ContentInjector.injectContentStore(instance, createFactory());
            return instance;
        }

        public void inject(WorkStatusBottomSheet fragment) {
            injectFragment(fragment);
        }

        /**
         * Casts without checking. Any other type fails with a ClassCastException.
         */
        @Override
        public void a(Object instance) {
            inject((WorkStatusBottomSheet) instance);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet hosted by SettingsActivity. The result is the same as with
     * the other two injectors; only the parent type differs.
     */
    private static final class SettingsInjector implements WorkStatusBottomSheetSubcomponent {

        private final SettingsInjector self = this;
        private final ActivityComponent appComponent;
        private final SettingsActivityComponent parentComponent;

        private SettingsInjector(
                ActivityComponent appDependencies,
                SettingsActivityComponent parent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appDependencies;
            this.parentComponent = parent;
        }

        /**
         * A new store is built per injection, so no state is shared with earlier sheets.
         */
        private ContentStore createFactory() {
            return new ContentStore(createHelper());
        }

        private PlanningRepository createHelper() {
            return new PlanningRepository(appComponent.context);
        }

        private WorkStatusBottomSheet injectFragment(WorkStatusBottomSheet instance) {
            ContentInjector.injectContentStore(instance, createFactory());
            return instance;
        }

        public void inject(WorkStatusBottomSheet fragment) {
            injectFragment(fragment);
        }

        /**
         * Casts without checking. Any other type fails with a ClassCastException.
         */
        @Override
        public void a(Object instance) {
            inject((WorkStatusBottomSheet) instance);
        }
    }

    /**
     * Creates DestinationDetailsInjector instances, one per bottom-sheet fragment, each bound to
     * the DestinationDetailsActivity component that created this factory.
     */
    private static final class DestinationDetailsInjectorFactory
            implements WorkStatusBottomSheetSubcomponent.Factory {

        private final ActivityComponent appComponent;
        private final DestinationDetailsActivityComponent destinationDetailsComponent;

        private DestinationDetailsInjectorFactory(
                ActivityComponent appDependencies,
                DestinationDetailsActivityComponent parent) {
            this.appComponent = appDependencies;
            this.destinationDetailsComponent = parent;
        }

        /**
         * Every call returns a new injector. Injectors are never reused across fragments.
         */
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new DestinationDetailsInjector(
                    appComponent,
                    destinationDetailsComponent,
                    fragment);
        }

        /**
         * Untyped entry point. A non-WorkStatusBottomSheet argument fails with a
         * ClassCastException.
         */
        @Override
        public wa.b_2 a(Object fragment) {
            return create((WorkStatusBottomSheet) fragment);
        }
    }

    /**
     * Creates AddAutocompleteInjector instances, one per bottom-sheet fragment, bound to the
     * AddAutocompleteActivity component that built this factory.
     */
    private static final class AddAutocompleteInjectorFactory
            implements WorkStatusBottomSheetSubcomponent.Factory {

        private final ActivityComponent appComponent;
        private final AddAutocompleteActivityComponent addAutocompleteComponent;

        private AddAutocompleteInjectorFactory(
                ActivityComponent appDependencies,
                AddAutocompleteActivityComponent parent) {
            this.appComponent = appDependencies;
            this.addAutocompleteComponent = parent;
        }

        /**
         * Every call returns a new injector, so fragments do not share one.
         */
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new AddAutocompleteInjector(
                    appComponent,
                    addAutocompleteComponent,
                    fragment);
        }

        /**
         * Casts without checking. Any other type fails with a ClassCastException.
         */
        @Override
        public wa.b_2 a(Object fragment) {
            return create((WorkStatusBottomSheet) fragment);
        }
    }

    /**
     * Creates SettingsInjector instances, one per bottom-sheet fragment, bound to the
     * SettingsActivity component that built this factory.
     */
    private static final class SettingsInjectorFactory
            implements WorkStatusBottomSheetSubcomponent.Factory {

        private final ActivityComponent appComponent;
        private final SettingsActivityComponent settingsComponent;

        private SettingsInjectorFactory(
                ActivityComponent appDependencies,
                SettingsActivityComponent parent) {
            this.appComponent = appDependencies;
            this.settingsComponent = parent;
        }

        /**
         * Every call returns a new injector, with nothing cached between fragments.
         */
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new SettingsInjector(
                    appComponent,
                    settingsComponent,
                    fragment);
        }

        /**
         * Casts without checking. Any other type fails with a ClassCastException.
         */
        @Override
        public wa.b_2 a(Object fragment) {
            return create((WorkStatusBottomSheet) fragment);
        }
    }
}
