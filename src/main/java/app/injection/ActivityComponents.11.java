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
 * Groups the injector components for NavigationAppActivity, MeasurementsActivity and
 * CarSharingHistoryActivity. Each activity has the same three classes: an activity component that
 * gives the activity a registry of providers, a factory that makes child injectors for
 * WorkStatusBottomSheet, and the child injector that fills the sheet's ContentStore. The three
 * copies match apart from their names, so changing one alone would make WorkStatusBottomSheet
 * behave differently depending on which activity hosts it.
 */
public abstract class ActivityComponents {

    /**
     * Activity-level component for NavigationAppActivity. It holds the shared component and the
     * bottom-sheet factory that is registered under WorkStatusBottomSheet.
     */
    private static final class NavigationAppComponent
            implements NavigationAppActivitySubcomponent {
        private final ActivityComponent component;
        private final ActivityComponents.NavigationAppComponent self;
        private ya.d_2
                factory;
        @Override
        public void a(Object instance) {
            // Throws ClassCastException when given anything other than a NavigationAppActivity.
            inject((NavigationAppActivity) instance);
        }
        public void inject(NavigationAppActivity activity) {
            injectActivity(activity);
        }
        private NavigationAppComponent(ActivityComponent component,
                                       NavigationAppActivity activityParam) {
            // self is assigned first and always equals this. The anonymous provider in initFactory
            // reads self.component and self.self to reach this component.
            this.self = this;
            this.component = component;
            // initFactory must run in the constructor, before inject can be called, because
            // getProviderMap reads factory. Had it not run yet, the WorkStatusBottomSheet entry
            // would be built from a null field.
            initFactory(activityParam);
        }
        private wa.c_2 buildRegistry() {
            return wa.d_2.a(getProviderMap(), Y3.p_2.g());
        }
        // Provider that creates the injector factory for the bottom sheet
        private void initFactory(final NavigationAppActivity activityParam) {
            // Each get() call builds a new NavigationAppInjectorFactory and nothing is cached. Two
            // lookups give two factory objects that share the same component and parent.
            this.factory =
                    new ya.d_2() {
                        @Override
                        public ScopeHarbor.ScopeHarborChild get() {
                            return new ActivityComponents.NavigationAppInjectorFactory(
                                    self.component,
                                    self.self);
                        }
                    };
        }
        private NavigationAppActivity injectActivity(NavigationAppActivity instance) {
            // The registry is built again for every injected activity, from a freshly built
            // provider map, so no registry object is shared between activity instances.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildRegistry());
            return instance;
        }
        private Map getProviderMap() {
            // The 53 passed to a() equals the number of class-to-provider pairs chained below: 52
            // read from the shared component and one, for WorkStatusBottomSheet, from this
            // component's own factory. That entry is the only one that differs per activity
            // component, so a bottom sheet hosted here gets an injector tied to this component
            // while every other key resolves to a shared provider. If an entry is added or
            // removed, the count no longer matches. A new map is built on every call, so it
            // reflects the provider fields as they are at that moment.
            return Y3.p_2.a(53).f( RoutePlanningDetailsActivity.class,
                    component.routePlanningDetailsProvider).f( DashboardActivity.class,
                    component.dashboardProvider).f( ChatActivity.class,
                    component.chatProvider).f( WorkspacesActivity.class,
                    component.workspacesProvider).f( NewFormActivity.class,
                    component.newFormProvider).f( ChooseInspectionsActivity.class,
                    component.chooseInspectionsProvider).f( DailyActivity.class,
                    component.dailyProvider).f( NewDamageActivity.class,
                    component.newDamageProvider).f( EditInspectionActivity.class,
                    component.editInspectionProvider).f( InstructionActivity.class,
                    component.instructionProvider).f( AboutActivity.class,
                    component.aboutProvider).f( SettingsActivity.class,
                    component.settingsProvider).f( DestinationDetailsActivity.class,
                    component.destinationDetailsProvider).f( AddAutocompleteActivity.class,
                    component.addAutocompleteProvider).f( RouteDetailsActivity.class,
                    component.routeDetailsProvider).f( SelectDriverActivity.class,
                    component.selectDriverProvider).f( WorktimeActivity.class,
                    component.worktimeProvider).f( DChangeTypeActivity.class,
                    component.dChangeTypeProvider).f( CarSharingMainActivity.class,
                    component.carSharingMainProvider).f( FuelCreateActivity.class,
                    component.fuelCreateProvider).f( TelsaRenListActivity.class,
                    component.telsaRenListProvider).f( SamlActivity.class,
                    component.samlProvider).f( CompletedRoutesActivity.class,
                    component.completedRoutesProvider).f( TachographDownloadActivity.class,
                    component.tachographDownloadProvider).f( LanguageActivity.class,
                    component.languageProvider).f( VehicleRemovalActivity.class,
                    component.vehicleRemovalProvider).f( NavigationAppActivity.class,
                    component.navigationAppProvider).f( MeasurementsActivity.class,
                    component.measurementsProvider).f( CarSharingHistoryActivity.class,
                    component.carSharingHistoryProvider).f( CreateChatActivity.class,
                    component.createChatProvider).f( EvvoLinActivity.class,
                    component.evvoLinProvider).f( ChangeTypeActivity.class,
                    component.changeTypeProvider).f( NewClientActivity.class,
                    component.newClientProvider).f( ZenreRoActivity.class,
                    component.zenreRoProvider).f( WorkPeriodsActivity.class,
                    component.workPeriodsProvider).f( AdminCarSelectActivity.class,
                    component.adminCarSelectProvider).f( FormDetailsActivity.class,
                    component.formDetailsProvider).f( AddProjectActivity.class,
                    component.addProjectProvider).f( AddClientActivity.class,
                    component.addClientProvider).f( ChooseFormActivity.class,
                    component.chooseFormProvider).f( SearchDestinationActivity.class,
                    component.searchDestinationProvider).f( CarSharingCreateActivity.class,
                    component.carSharingCreateProvider).f( BookingEditActivity.class,
                    component.bookingEditProvider).f( CarSharingPlaceActivity.class,
                    component.carSharingPlaceProvider).f( CameraActivity.class,
                    component.cameraProvider).f( ScannerActivity.class,
                    component.scannerProvider).f( CameraPreview.class,
                    component.cameraPreviewProvider).f( CropPreviewActivity.class,
                    component.cropPreviewProvider).f( SendLocationActivity.class,
                    component.sendLocationProvider).f( DarkModeActivity.class,
                    component.darkModeActivityProvider).f( DailyShiftReportActivity.class,
                    component.dailyShiftReportProvider).f( WorkStatusBottomSheet.class,
                    factory).f( ProfileActivity.class,
                    component.profileProvider).a();
        }
    }
    /**
     * Creates child injectors for WorkStatusBottomSheet under a NavigationAppComponent. It keeps
     * the shared component and the parent so each child can reach both.
     */
    private static final class NavigationAppInjectorFactory
            implements ScopeHarbor.ScopeHarborChild {
        private final ActivityComponent component;
        private final ActivityComponents.NavigationAppComponent module;
        @Override
        public wa.b_2 a(Object instance) {
            // Throws ClassCastException for any instance that is not a WorkStatusBottomSheet.
            return createInjector((WorkStatusBottomSheet) instance);
        }
        public ScopeHarbor createInjector(WorkStatusBottomSheet instance) {
            ya.c_2.a(instance);
            // Every call creates a new child injector, so each bottom sheet instance gets its own.
            return new ActivityComponents.NavigationAppSubcomponentImpl(component,
                    module,
                    instance);
        }
        private NavigationAppInjectorFactory(ActivityComponent component,
                                             ActivityComponents.NavigationAppComponent
                                                     module) {
            this.component = component;
            this.module = module;
        }
    }
    /**
     * Child injector for one WorkStatusBottomSheet hosted by a NavigationAppActivity. Its only
     * work is setting the sheet's ContentStore.
     */
    private static final class NavigationAppSubcomponentImpl
            implements ScopeHarbor {
        private final ActivityComponent component;
        private final ActivityComponents.NavigationAppComponent module;
        private final ActivityComponents.NavigationAppSubcomponentImpl self;
        private NavigationAppSubcomponentImpl(ActivityComponent component,
                                              ActivityComponents.NavigationAppComponent module,
                                              WorkStatusBottomSheet instance) {
            this.self = this;
            this.component = component;
            this.module = module;
        }
        @Override
        public void a(Object instance) {
            inject((WorkStatusBottomSheet) instance);
        }
        public void inject(WorkStatusBottomSheet instance) {
            injectMembers(instance);
        }
        private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
            // Each injection builds a new ContentStore over a new PlanningRepository. No store or
            // repository is shared between bottom sheets or reused when inject is called again on
            // the same sheet.
            ContentInjector.injectStore(instance,
                    createEmitter());
            return instance;
        }
        private ContentStore createEmitter() {
            // The repository is created before the store because the store's constructor takes it.
            return new ContentStore(createHelper());
        }
        private PlanningRepository createHelper() {
            // The context comes from the shared component when the injection runs, not from the
            // bottom sheet being injected.
            return new PlanningRepository(component.context());
        }
    }
    /**
     * Activity-level component for MeasurementsActivity, matching NavigationAppComponent in
     * structure and in order of construction.
     */
    private static final class MeasurementsComponent
            implements MeasurementsActivitySubcomponent {
        private final ActivityComponent component;
        private final ActivityComponents.MeasurementsComponent self;
        private ya.d_2
                factory;
        @Override
        public void a(Object instance) {
            // Throws ClassCastException when given anything other than a MeasurementsActivity.
            inject((MeasurementsActivity) instance);
        }
        public void inject(MeasurementsActivity activity) {
            injectActivity(activity);
        }
        private MeasurementsComponent(ActivityComponent component,
                                      MeasurementsActivity activityParam) {
            this.self = this;
            this.component = component;
            // As in NavigationAppComponent, the factory must exist before getProviderMap reads it
            // during injection.
            initFactory(activityParam);
        }
        private wa.c_2 buildRegistry() {
            return wa.d_2.a(getProviderMap(), Y3.p_2.g());
        }
        // Provider that creates the injector factory for the bottom sheet
        private void initFactory(final MeasurementsActivity activityParam) {
            this.factory =
                    new ya.d_2() {
                        @Override
                        public ScopeHarbor.ScopeHarborChild get() {
                            // A new MeasurementsInjectorFactory is made on every get() call, bound
                            // to this component.
                            return new ActivityComponents.MeasurementsInjectorFactory(
                                    self.component,
                                    self.self);
                        }
                    };
        }
        private MeasurementsActivity injectActivity(MeasurementsActivity instance) {
            // The registry and its provider map are rebuilt for each activity injected.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildRegistry());
            return instance;
        }
        private Map getProviderMap() {
            // Same 53 entries in the same order as NavigationAppComponent's map. Only the
            // WorkStatusBottomSheet value differs, pointing at this component's factory.
            return Y3.p_2.a(53).f( RoutePlanningDetailsActivity.class,
                    component.routePlanningDetailsProvider).f( DashboardActivity.class,
                    component.dashboardProvider).f( ChatActivity.class,
                    component.chatProvider).f( WorkspacesActivity.class,
                    component.workspacesProvider).f( NewFormActivity.class,
                    component.newFormProvider).f( ChooseInspectionsActivity.class,
                    component.chooseInspectionsProvider).f( DailyActivity.class,
                    component.dailyProvider).f( NewDamageActivity.class,
                    component.newDamageProvider).f( EditInspectionActivity.class,
                    component.editInspectionProvider).f( InstructionActivity.class,
                    component.instructionProvider).f( AboutActivity.class,
                    component.aboutProvider).f( SettingsActivity.class,
                    component.settingsProvider).f( DestinationDetailsActivity.class,
                    component.destinationDetailsProvider).f( AddAutocompleteActivity.class,
                    component.addAutocompleteProvider).f( RouteDetailsActivity.class,
                    component.routeDetailsProvider).f( SelectDriverActivity.class,
                    component.selectDriverProvider).f( WorktimeActivity.class,
                    component.worktimeProvider).f( DChangeTypeActivity.class,
                    component.dChangeTypeProvider).f( CarSharingMainActivity.class,
                    component.carSharingMainProvider).f( FuelCreateActivity.class,
                    component.fuelCreateProvider).f( TelsaRenListActivity.class,
                    component.telsaRenListProvider).f( SamlActivity.class,
                    component.samlProvider).f( CompletedRoutesActivity.class,
                    component.completedRoutesProvider).f( TachographDownloadActivity.class,
                    component.tachographDownloadProvider).f( LanguageActivity.class,
                    component.languageProvider).f( VehicleRemovalActivity.class,
                    component.vehicleRemovalProvider).f( NavigationAppActivity.class,
                    component.navigationAppProvider).f( MeasurementsActivity.class,
                    component.measurementsProvider).f( CarSharingHistoryActivity.class,
                    component.carSharingHistoryProvider).f( CreateChatActivity.class,
                    component.createChatProvider).f( EvvoLinActivity.class,
                    component.evvoLinProvider).f( ChangeTypeActivity.class,
                    component.changeTypeProvider).f( NewClientActivity.class,
                    component.newClientProvider).f( ZenreRoActivity.class,
                    component.zenreRoProvider).f( WorkPeriodsActivity.class,
                    component.workPeriodsProvider).f( AdminCarSelectActivity.class,
                    component.adminCarSelectProvider).f( FormDetailsActivity.class,
                    component.formDetailsProvider).f( AddProjectActivity.class,
                    component.addProjectProvider).f( AddClientActivity.class,
                    component.addClientProvider).f( ChooseFormActivity.class,
                    component.chooseFormProvider).f( SearchDestinationActivity.class,
                    component.searchDestinationProvider).f( CarSharingCreateActivity.class,
                    component.carSharingCreateProvider).f( BookingEditActivity.class,
                    component.bookingEditProvider).f( CarSharingPlaceActivity.class,
                    component.carSharingPlaceProvider).f( CameraActivity.class,
                    component.cameraProvider).f( ScannerActivity.class,
                    component.scannerProvider).f( CameraPreview.class,
                    component.cameraPreviewProvider).f( CropPreviewActivity.class,
                    component.cropPreviewProvider).f( SendLocationActivity.class,
                    component.sendLocationProvider).f( DarkModeActivity.class,
                    component.darkModeActivityProvider).f( DailyShiftReportActivity.class,
                    component.dailyShiftReportProvider).f( WorkStatusBottomSheet.class,
                    factory).f( ProfileActivity.class,
                    component.profileProvider).a();
        }
    }
    /**
     * Creates child injectors for WorkStatusBottomSheet under a MeasurementsComponent.
     */
    private static final class MeasurementsInjectorFactory
            implements ScopeHarbor.ScopeHarborChild {
        private final ActivityComponent component;
        private final ActivityComponents.MeasurementsComponent module;
        @Override
        public wa.b_2 a(Object instance) {
            return createInjector((WorkStatusBottomSheet) instance);
        }
        public ScopeHarbor createInjector(WorkStatusBottomSheet instance) {
            ya.c_2.a(instance);
            // A new child injector is created for each bottom sheet instance.
            return new ActivityComponents.MeasurementsSubcomponentImpl(component,
                    module,
                    instance);
        }
        private MeasurementsInjectorFactory(ActivityComponent component,
                                            ActivityComponents.MeasurementsComponent module) {
            this.component = component;
            this.module = module;
        }
    }
    /**
     * Child injector for one WorkStatusBottomSheet hosted by a MeasurementsActivity.
     */
    private static final class MeasurementsSubcomponentImpl
            implements ScopeHarbor {
        private final ActivityComponent component;
        private final ActivityComponents.MeasurementsComponent module;
        private final ActivityComponents.MeasurementsSubcomponentImpl self;
        private MeasurementsSubcomponentImpl(ActivityComponent component,
                                             ActivityComponents.MeasurementsComponent module,
                                             WorkStatusBottomSheet instance) {
            this.self = this;
            this.component = component;
            this.module = module;
        }
        @Override
        public void a(Object instance) {
            inject((WorkStatusBottomSheet) instance);
        }
        public void inject(WorkStatusBottomSheet instance) {
            injectMembers(instance);
        }
        private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
            // A new ContentStore and PlanningRepository are built on every injection, as in the
            // NavigationApp child.
            ContentInjector.injectStore(instance,
                    createEmitter());
            return instance;
        }
        private ContentStore createEmitter() {
            return new ContentStore(createHelper());
        }
        private PlanningRepository createHelper() {
            return new PlanningRepository(component.context());
        }
    }
    /**
     * Activity-level component for CarSharingHistoryActivity, matching the other two components in
     * structure and in order of construction.
     */
    private static final class CarSharingHistoryComponent
            implements CarSharingHistoryActivitySubcomponent {
        private final ActivityComponent component;
        private final ActivityComponents.CarSharingHistoryComponent self;
        private ya.d_2
                factory;
        @Override
        public void a(Object instance) {
            // Throws ClassCastException when given anything other than a
            // CarSharingHistoryActivity.
            inject((CarSharingHistoryActivity) instance);
        }
        public void inject(CarSharingHistoryActivity activity) {
            injectActivity(activity);
        }
        private CarSharingHistoryComponent(ActivityComponent component,
                                           CarSharingHistoryActivity activityParam) {
            this.self = this;
            this.component = component;
            // The factory must be set here, before any injection reads the provider map.
            initFactory(activityParam);
        }
        private wa.c_2 buildRegistry() {
            return wa.d_2.a(getProviderMap(), Y3.p_2.g());
        }
        // Provider that creates the injector factory for the bottom sheet
        private void initFactory(final CarSharingHistoryActivity activityParam) {
            this.factory =
                    new ya.d_2() {
                        @Override
                        public ScopeHarbor.ScopeHarborChild get() {
                            // Each get() call returns a new CarSharingHistorySubcomponentFactory
                            // bound to this component.
                            return new ActivityComponents.CarSharingHistorySubcomponentFactory(
                                    self.component,
                                    self.self);
                        }
                    };
        }
        private CarSharingHistoryActivity injectActivity(
                CarSharingHistoryActivity instance) {
            // The registry and its provider map are rebuilt for each activity injected.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildRegistry());
            return instance;
        }
        private Map getProviderMap() {
            // Same 53 entries in the same order as the other two maps. Only the
            // WorkStatusBottomSheet value is this component's own factory.
            return Y3.p_2.a(53).f( RoutePlanningDetailsActivity.class,
                    component.routePlanningDetailsProvider).f( DashboardActivity.class,
                    component.dashboardProvider).f( ChatActivity.class,
                    component.chatProvider).f( WorkspacesActivity.class,
                    component.workspacesProvider).f( NewFormActivity.class,
                    component.newFormProvider).f( ChooseInspectionsActivity.class,
                    component.chooseInspectionsProvider).f( DailyActivity.class,
                    component.dailyProvider).f( NewDamageActivity.class,
                    component.newDamageProvider).f( EditInspectionActivity.class,
                    component.editInspectionProvider).f( InstructionActivity.class,
                    component.instructionProvider).f( AboutActivity.class,
                    component.aboutProvider).f( SettingsActivity.class,
                    component.settingsProvider).f( DestinationDetailsActivity.class,
                    component.destinationDetailsProvider).f( AddAutocompleteActivity.class,
                    component.addAutocompleteProvider).f( RouteDetailsActivity.class,
                    component.routeDetailsProvider).f( SelectDriverActivity.class,
                    component.selectDriverProvider).f( WorktimeActivity.class,
                    component.worktimeProvider).f( DChangeTypeActivity.class,
                    component.dChangeTypeProvider).f( CarSharingMainActivity.class,
                    component.carSharingMainProvider).f( FuelCreateActivity.class,
                    component.fuelCreateProvider).f( TelsaRenListActivity.class,
                    component.telsaRenListProvider).f( SamlActivity.class,
                    component.samlProvider).f( CompletedRoutesActivity.class,
                    component.completedRoutesProvider).f( TachographDownloadActivity.class,
                    component.tachographDownloadProvider).f( LanguageActivity.class,
                    component.languageProvider).f( VehicleRemovalActivity.class,
                    component.vehicleRemovalProvider).f( NavigationAppActivity.class,
                    component.navigationAppProvider).f( MeasurementsActivity.class,
                    component.measurementsProvider).f( CarSharingHistoryActivity.class,
                    component.carSharingHistoryProvider).f( CreateChatActivity.class,
                    component.createChatProvider).f( EvvoLinActivity.class,
                    component.evvoLinProvider).f( ChangeTypeActivity.class,
                    component.changeTypeProvider).f( NewClientActivity.class,
                    component.newClientProvider).f( ZenreRoActivity.class,
                    component.zenreRoProvider).f( WorkPeriodsActivity.class,
                    component.workPeriodsProvider).f( AdminCarSelectActivity.class,
                    component.adminCarSelectProvider).f( FormDetailsActivity.class,
                    component.formDetailsProvider).f( AddProjectActivity.class,
                    component.addProjectProvider).f( AddClientActivity.class,
                    component.addClientProvider).f( ChooseFormActivity.class,
                    component.chooseFormProvider).f( SearchDestinationActivity.class,
                    component.searchDestinationProvider).f( CarSharingCreateActivity.class,
                    component.carSharingCreateProvider).f( BookingEditActivity.class,
                    component.bookingEditProvider).f( CarSharingPlaceActivity.class,
                    component.carSharingPlaceProvider).f( CameraActivity.class,
                    component.cameraProvider).f( ScannerActivity.class,
                    component.scannerProvider).f( CameraPreview.class,
                    component.cameraPreviewProvider).f( CropPreviewActivity.class,
                    component.cropPreviewProvider).f( SendLocationActivity.class,
                    component.sendLocationProvider).f( DarkModeActivity.class,
                    component.darkModeActivityProvider).f( DailyShiftReportActivity.class,
                    component.dailyShiftReportProvider).f( WorkStatusBottomSheet.class,
                    factory).f( ProfileActivity.class,
                    component.profileProvider).a();
        }
    }
    /**
     * Creates child injectors for WorkStatusBottomSheet under a CarSharingHistoryComponent.
     */
    private static final class CarSharingHistorySubcomponentFactory
            implements ScopeHarbor.ScopeHarborChild {
        private final ActivityComponent component;
        private final ActivityComponents.CarSharingHistoryComponent module;
        @Override
        public wa.b_2 a(Object instance) {
            return createInjector((WorkStatusBottomSheet) instance);
        }
        public ScopeHarbor createInjector(WorkStatusBottomSheet instance) {
            ya.c_2.a(instance);
            // A new child injector is created for each bottom sheet instance.
            return new ActivityComponents.CarSharingHistorySubcomponentImpl(component,
                    module,
                    instance);
        }
        private CarSharingHistorySubcomponentFactory(ActivityComponent component,
                                                     ActivityComponents.CarSharingHistoryComponent
                                                             module) {
            this.component = component;
            this.module = module;
        }
    }
    /**
     * Child injector for one WorkStatusBottomSheet hosted by a CarSharingHistoryActivity.
     */
    private static final class CarSharingHistorySubcomponentImpl
            implements ScopeHarbor {
        private final ActivityComponent component;
        private final ActivityComponents.CarSharingHistoryComponent module;
        private final ActivityComponents.CarSharingHistorySubcomponentImpl self;
        private CarSharingHistorySubcomponentImpl(ActivityComponent component,
                                                  ActivityComponents.CarSharingHistoryComponent
                                                          module,
                                                  WorkStatusBottomSheet instance) {
            this.self = this;
            this.component = component;
            this.module = module;
        }
        @Override
        public void a(Object instance) {
            inject((WorkStatusBottomSheet) instance);
        }
        public void inject(WorkStatusBottomSheet instance) {
            injectMembers(instance);
        }
        private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
            // A new ContentStore and PlanningRepository are built on every injection. Nothing is
            // kept between calls.
            ContentInjector.injectStore(instance,
                    createEmitter());
            return instance;
        }
        private ContentStore createEmitter() {
            return new ContentStore(createHelper());
        }
        private PlanningRepository createHelper() {
            // The context comes from the shared component, so every bottom sheet injected here
            // uses that same context.
            return new PlanningRepository(component.context());
        }
    }
}
