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
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;
import app.planning.PlanningRepository;

import java.util.Map;

/**
 * Holds three activity scopes built the same way. Each has a component that injects the activity,
 * a child builder handed out through that component's injector map, and a child component that
 * injects WorkStatusBottomSheet. The regions differ only in the activity type, so a change made to
 * one region belongs in all three to keep them alike.
 */
public abstract class ActivityComponents {

    //region FuelCreateComponent
    private static final class FuelCreateChildBuilder implements ScopeHarbor.ScopeHarborChild {
        /**
         * Builder reached through the WorkStatusBottomSheet entry of FuelCreateComponent's map. It
         * passes the shared ActivityComponent and the creating scope on to every child it builds.
         */
        private final ActivityComponent parentComponent;
        private final FuelCreateComponent parentComponent1;

        private FuelCreateChildBuilder(ActivityComponent parentComponent, FuelCreateComponent parentComponent1) {
            this.parentComponent = parentComponent;
            this.parentComponent1 = parentComponent1;
        }

        /**
         * Casts to WorkStatusBottomSheet, so any other object fails with ClassCastException before
         * a child is made.
         */
        @Override
        public wa.b_2 a(Object instance) {
            return createChildComponent((WorkStatusBottomSheet) instance);
        }

        public ScopeHarbor createChildComponent(WorkStatusBottomSheet instance) {
            ya.c_2.a(instance);
            // Each call creates a new child component; none is cached or reused.
            return new FuelCreateChildComponent(parentComponent, parentComponent1, instance);
        }
    }

    /**
     * Scope for FuelCreateActivity. injectorFactory is not final because initializeFactory assigns
     * it during construction, and it must be set before any injection reads the map.
     */
    private static final class FuelCreateComponent implements FuelCreateActivitySubcomponent {
        private ya.d_2 injectorFactory;
        /**
         * Always refers to this same object. It is set first so the static accessor can hand it
         * out.
         */
        private final FuelCreateComponent self;
        private final ActivityComponent parentComponent;

        private FuelCreateComponent(ActivityComponent parentComponent, FuelCreateActivity newFuelCreateActivity) {
            this.self = this;
            this.parentComponent = parentComponent;

            // This call must stay in the constructor. buildActivityInjectorMap puts
            // this.injectorFactory into the map, and if the map were built before this assignment,
            // the WorkStatusBottomSheet entry would hold null.
            initializeFactory(newFuelCreateActivity);
        }

        /**
         * Static accessors used by the anonymous factory, so both values are read from the outer
         * FuelCreateComponent.
         */
        static ActivityComponent getParentComponent(FuelCreateComponent newSubComponent) {
            return newSubComponent.parentComponent;
        }

        static FuelCreateComponent getSelf(FuelCreateComponent newSubComponent) {
            return newSubComponent.self;
        }

        /**
         * The map is rebuilt on every call, so each injection gets its own 53-entry map and
         * nothing is kept between activities.
         */
        private wa.c_2 createInjectorFactory() {
            return wa.d_2.a(buildActivityInjectorMap(), Y3.p_2.g());
        }

        private void initializeFactory(FuelCreateActivity newFuelCreateActivity) {
            // Every get() returns a new builder. All of those builders share this component and
            // its ActivityComponent.
            this.injectorFactory = new ya.d_2() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    return new FuelCreateChildBuilder(
                            getParentComponent(FuelCreateComponent.this), getSelf(FuelCreateComponent.this));
                }
            };
        }

        /**
         * The activity receives an injector built from this scope's map. Only the
         * WorkStatusBottomSheet entry resolves to this component; every other type goes to a
         * provider on the shared ActivityComponent.
         */
        private FuelCreateActivity applyInjection(FuelCreateActivity instance) {
            ComponentMembersInjector
                    .injectDispatchingAndroidInjector(instance,
                            createInjectorFactory());

            return instance;
        }

        // Injector factories for every activity, plus this scope's bottom sheet
        private Map buildActivityInjectorMap() {
            // The argument 53 equals the number of entries below. There are 52 providers taken
            // from ActivityComponent, plus this.injectorFactory for WorkStatusBottomSheet.
            // FuelCreateActivity itself maps to the parent's provider, not to this component.
            return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class, ActivityComponent.routePlanningDetailsActivityFactoryProvider(parentComponent)).f(DashboardActivity.class, ActivityComponent.dashboardActivityFactoryProvider(parentComponent))
                    .f(ChatActivity.class, ActivityComponent.chatActivityFactoryProvider(parentComponent)).f(WorkspacesActivity.class, ActivityComponent.workspacesActivityFactoryProvider(parentComponent))
                    .f(NewFormActivity.class, ActivityComponent.newFormActivityFactoryProvider(parentComponent)).f(ChooseInspectionsActivity.class, ActivityComponent.chooseInspectionsActivityFactoryProvider(parentComponent))
                    .f(DailyActivity.class, ActivityComponent.dailyActivityFactoryProvider(parentComponent)).f(NewDamageActivity.class, ActivityComponent.newDamageActivityFactoryProvider(parentComponent))
                    .f(EditInspectionActivity.class, ActivityComponent.editInspectionActivityFactoryProvider(parentComponent)).f(InstructionActivity.class, ActivityComponent.instructionActivityFactoryProvider(parentComponent))
                    .f(AboutActivity.class, ActivityComponent.aboutActivityFactoryProvider(parentComponent)).f(SettingsActivity.class, ActivityComponent.settingsActivityFactoryProvider(parentComponent))
                    .f(DestinationDetailsActivity.class, ActivityComponent.destinationDetailsActivityFactoryProvider(parentComponent)).f(AddAutocompleteActivity.class, ActivityComponent.addAutocompleteActivityFactoryProvider(parentComponent))
                    .f(RouteDetailsActivity.class, ActivityComponent.routeDetailsActivityFactoryProvider(parentComponent)).f(SelectDriverActivity.class, ActivityComponent.selectDriverActivityFactoryProvider(parentComponent))
                    .f(WorktimeActivity.class, ActivityComponent.worktimeActivityFactoryProvider(parentComponent)).f(DChangeTypeActivity.class, ActivityComponent.dChangeTypeActivityFactoryProvider(parentComponent))
                    .f(CarSharingMainActivity.class, ActivityComponent.carSharingMainActivityFactoryProvider(parentComponent)).f(FuelCreateActivity.class, ActivityComponent.fuelCreateActivityFactoryProvider(parentComponent))
                    .f(TelsaRenListActivity.class, ActivityComponent.telsaRenListActivityFactoryProvider(parentComponent)).f(SamlActivity.class, ActivityComponent.samlActivityFactoryProvider(parentComponent))
                    .f(CompletedRoutesActivity.class, ActivityComponent.completedRoutesActivityFactoryProvider(parentComponent)).f(TachographDownloadActivity.class, ActivityComponent.tachographDownloadActivityFactoryProvider(parentComponent))
                    .f(LanguageActivity.class, ActivityComponent.languageActivityFactoryProvider(parentComponent)).f(VehicleRemovalActivity.class, ActivityComponent.vehicleRemovalActivityFactoryProvider(parentComponent))
                    .f(NavigationAppActivity.class, ActivityComponent.navigationAppActivityFactoryProvider(parentComponent)).f(MeasurementsActivity.class, ActivityComponent.measurementsActivityFactoryProvider(parentComponent))
                    .f(CarSharingHistoryActivity.class, ActivityComponent.carSharingHistoryActivityFactoryProvider(parentComponent)).f(CreateChatActivity.class, ActivityComponent.createChatActivityFactoryProvider(parentComponent))
                    .f(EvvoLinActivity.class, ActivityComponent.evvoLinActivityFactoryProvider(parentComponent)).f(ChangeTypeActivity.class, ActivityComponent.changeTypeActivityFactoryProvider(parentComponent))
                    .f(NewClientActivity.class, ActivityComponent.newClientActivityFactoryProvider(parentComponent)).f(ZenreRoActivity.class, ActivityComponent.zenreRoActivityFactoryProvider(parentComponent))
                    .f(WorkPeriodsActivity.class, ActivityComponent.workPeriodsActivityFactoryProvider(parentComponent)).f(AdminCarSelectActivity.class, ActivityComponent.adminCarSelectActivityFactoryProvider(parentComponent))
                    .f(FormDetailsActivity.class, ActivityComponent.formDetailsActivityFactoryProvider(parentComponent)).f(AddProjectActivity.class, ActivityComponent.addProjectActivityFactoryProvider(parentComponent))
                    .f(AddClientActivity.class, ActivityComponent.addClientActivityFactoryProvider(parentComponent)).f(ChooseFormActivity.class, ActivityComponent.chooseFormActivityFactoryProvider(parentComponent))
                    .f(SearchDestinationActivity.class, ActivityComponent.searchDestinationActivityFactoryProvider(parentComponent)).f(CarSharingCreateActivity.class, ActivityComponent.carSharingCreateActivityFactoryProvider(parentComponent))
                    .f(BookingEditActivity.class, ActivityComponent.bookingEditActivityFactoryProvider(parentComponent)).f(CarSharingPlaceActivity.class, ActivityComponent.carSharingPlaceActivityFactoryProvider(parentComponent))
                    .f(CameraActivity.class, ActivityComponent.cameraActivityFactoryProvider(parentComponent)).f(ScannerActivity.class, ActivityComponent.scannerActivityFactoryProvider(parentComponent))
                    .f(CameraPreview.class, ActivityComponent.cameraPreviewFactoryProvider(parentComponent)).f(CropPreviewActivity.class, ActivityComponent.cropPreviewActivityFactoryProvider(parentComponent))
                    .f(SendLocationActivity.class, ActivityComponent.sendLocationActivityFactoryProvider(parentComponent)).f(DarkModeActivity.class, ActivityComponent.darkModeActivityFactoryProvider(parentComponent))
                    .f(DailyShiftReportActivity.class, ActivityComponent.dailyShiftReportActivityFactoryProvider(parentComponent)).f(WorkStatusBottomSheet.class, this.injectorFactory).f(ProfileActivity.class, ActivityComponent.profileActivityFactoryProvider(parentComponent))
                    .a();
        }

        /**
         * Casts to FuelCreateActivity; any other activity type throws ClassCastException instead
         * of being injected.
         */
        @Override
        public void a(Object instance) {
            injectActivity((FuelCreateActivity) instance);
        }

        public void injectActivity(FuelCreateActivity instance) {
            applyInjection(instance);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet opened under FuelCreateComponent. The sheet given to the
     * constructor is not kept; injection acts on the instance passed to a().
     */
    private static final class FuelCreateChildComponent implements ScopeHarbor {
        private final FuelCreateChildComponent self;
        private final ActivityComponent parentComponent;
        private final FuelCreateComponent parentComponent1;

        private FuelCreateChildComponent(ActivityComponent parentComponent, FuelCreateComponent parentComponent1, WorkStatusBottomSheet instance) {
            this.self = this;
            this.parentComponent = parentComponent;
            this.parentComponent1 = parentComponent1;
        }

        /**
         * A new ContentStore wrapping a new PlanningRepository is made on each injection, so two
         * sheets never share one.
         */
        private ContentStore createProfileEntry() {
            return new ContentStore(createProfileModule());
        }

        private WorkStatusBottomSheet injectProfile(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createProfileEntry());
            return instance;
        }

        /**
         * The context comes from the shared ActivityComponent, not from the activity or the sheet.
         */
        private PlanningRepository createProfileModule() {
            return new PlanningRepository(ActivityComponent.getContext(parentComponent));
        }

        /**
         * Casts to WorkStatusBottomSheet; any other type throws ClassCastException.
         */
        @Override
        public void a(Object instance) {
            injectProfileMembers((WorkStatusBottomSheet) instance);
        }

        public void injectProfileMembers(WorkStatusBottomSheet instance) {
            injectProfile(instance);
        }
    }
    //endregion

    //region CarSharingMainComponent
    private static final class CarSharingMainChildBuilder implements ScopeHarbor.ScopeHarborChild {
        /**
         * Same role as FuelCreateChildBuilder, here for sheets opened under
         * CarSharingMainComponent.
         */
        private final ActivityComponent parentComponent;
        private final CarSharingMainComponent parentComponent1;

        private CarSharingMainChildBuilder(ActivityComponent parentComponent, CarSharingMainComponent parentComponent1) {
            this.parentComponent = parentComponent;
            this.parentComponent1 = parentComponent1;
        }

        @Override
        public wa.b_2 a(Object instance) {
            return createChildComponent((WorkStatusBottomSheet) instance);
        }

        public ScopeHarbor createChildComponent(WorkStatusBottomSheet instance) {
            ya.c_2.a(instance);
            // Each call creates a new child component.
            return new CarSharingMainChildComponent(parentComponent, parentComponent1, instance);
        }
    }

    /**
     * Same shape as FuelCreateComponent, for CarSharingMainActivity. injectorFactory must be set
     * before the map is first built.
     */
    private static final class CarSharingMainComponent implements CarSharingMainActivitySubcomponent {
        private ya.d_2 injectorFactory;
        private final CarSharingMainComponent self;
        private final ActivityComponent parentComponent;

        private CarSharingMainComponent(ActivityComponent parentComponent, CarSharingMainActivity newCarSharingMainActivity) {
            this.self = this;
            this.parentComponent = parentComponent;

            // Must run in the constructor, before any injection builds the map that reads
            // injectorFactory.
            initializeFactory(newCarSharingMainActivity);
        }

        static ActivityComponent getParentComponent(CarSharingMainComponent newSubComponent) {
            return newSubComponent.parentComponent;
        }

        static CarSharingMainComponent getSelf(CarSharingMainComponent newSubComponent) {
            return newSubComponent.self;
        }

        /**
         * The map is rebuilt for every injection.
         */
        private wa.c_2 createInjectorFactory() {
            return wa.d_2.a(buildActivityInjectorMap(), Y3.p_2.g());
        }

        private void initializeFactory(CarSharingMainActivity newCarSharingMainActivity) {
            // Each get() returns a new builder bound to this component.
            this.injectorFactory = new ya.d_2() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    return new CarSharingMainChildBuilder(
                            getParentComponent(CarSharingMainComponent.this), getSelf(CarSharingMainComponent.this));
                }
            };
        }

        private CarSharingMainActivity applyInjection(CarSharingMainActivity instance) {
            ComponentMembersInjector
                    .injectDispatchingAndroidInjector(instance,
                            createInjectorFactory());

            return instance;
        }

        // Injector factories for every activity, plus this scope's bottom sheet
        private Map buildActivityInjectorMap() {
            // The argument 53 equals the entries below: 52 parent providers plus
            // this.injectorFactory for WorkStatusBottomSheet. CarSharingMainActivity maps to the
            // parent's provider.
            return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class, ActivityComponent.routePlanningDetailsActivityFactoryProvider(parentComponent)).f(DashboardActivity.class, ActivityComponent.dashboardActivityFactoryProvider(parentComponent))
                    .f(ChatActivity.class, ActivityComponent.chatActivityFactoryProvider(parentComponent)).f(WorkspacesActivity.class, ActivityComponent.workspacesActivityFactoryProvider(parentComponent))
                    .f(NewFormActivity.class, ActivityComponent.newFormActivityFactoryProvider(parentComponent)).f(ChooseInspectionsActivity.class, ActivityComponent.chooseInspectionsActivityFactoryProvider(parentComponent))
                    .f(DailyActivity.class, ActivityComponent.dailyActivityFactoryProvider(parentComponent)).f(NewDamageActivity.class, ActivityComponent.newDamageActivityFactoryProvider(parentComponent))
                    .f(EditInspectionActivity.class, ActivityComponent.editInspectionActivityFactoryProvider(parentComponent)).f(InstructionActivity.class, ActivityComponent.instructionActivityFactoryProvider(parentComponent))
                    .f(AboutActivity.class, ActivityComponent.aboutActivityFactoryProvider(parentComponent)).f(SettingsActivity.class, ActivityComponent.settingsActivityFactoryProvider(parentComponent))
                    .f(DestinationDetailsActivity.class, ActivityComponent.destinationDetailsActivityFactoryProvider(parentComponent)).f(AddAutocompleteActivity.class, ActivityComponent.addAutocompleteActivityFactoryProvider(parentComponent))
                    .f(RouteDetailsActivity.class, ActivityComponent.routeDetailsActivityFactoryProvider(parentComponent)).f(SelectDriverActivity.class, ActivityComponent.selectDriverActivityFactoryProvider(parentComponent))
                    .f(WorktimeActivity.class, ActivityComponent.worktimeActivityFactoryProvider(parentComponent)).f(DChangeTypeActivity.class, ActivityComponent.dChangeTypeActivityFactoryProvider(parentComponent))
                    .f(CarSharingMainActivity.class, ActivityComponent.carSharingMainActivityFactoryProvider(parentComponent)).f(FuelCreateActivity.class, ActivityComponent.fuelCreateActivityFactoryProvider(parentComponent))
                    .f(TelsaRenListActivity.class, ActivityComponent.telsaRenListActivityFactoryProvider(parentComponent)).f(SamlActivity.class, ActivityComponent.samlActivityFactoryProvider(parentComponent))
                    .f(CompletedRoutesActivity.class, ActivityComponent.completedRoutesActivityFactoryProvider(parentComponent)).f(TachographDownloadActivity.class, ActivityComponent.tachographDownloadActivityFactoryProvider(parentComponent))
                    .f(LanguageActivity.class, ActivityComponent.languageActivityFactoryProvider(parentComponent)).f(VehicleRemovalActivity.class, ActivityComponent.vehicleRemovalActivityFactoryProvider(parentComponent))
                    .f(NavigationAppActivity.class, ActivityComponent.navigationAppActivityFactoryProvider(parentComponent)).f(MeasurementsActivity.class, ActivityComponent.measurementsActivityFactoryProvider(parentComponent))
                    .f(CarSharingHistoryActivity.class, ActivityComponent.carSharingHistoryActivityFactoryProvider(parentComponent)).f(CreateChatActivity.class, ActivityComponent.createChatActivityFactoryProvider(parentComponent))
                    .f(EvvoLinActivity.class, ActivityComponent.evvoLinActivityFactoryProvider(parentComponent)).f(ChangeTypeActivity.class, ActivityComponent.changeTypeActivityFactoryProvider(parentComponent))
                    .f(NewClientActivity.class, ActivityComponent.newClientActivityFactoryProvider(parentComponent)).f(ZenreRoActivity.class, ActivityComponent.zenreRoActivityFactoryProvider(parentComponent))
                    .f(WorkPeriodsActivity.class, ActivityComponent.workPeriodsActivityFactoryProvider(parentComponent)).f(AdminCarSelectActivity.class, ActivityComponent.adminCarSelectActivityFactoryProvider(parentComponent))
                    .f(FormDetailsActivity.class, ActivityComponent.formDetailsActivityFactoryProvider(parentComponent)).f(AddProjectActivity.class, ActivityComponent.addProjectActivityFactoryProvider(parentComponent))
                    .f(AddClientActivity.class, ActivityComponent.addClientActivityFactoryProvider(parentComponent)).f(ChooseFormActivity.class, ActivityComponent.chooseFormActivityFactoryProvider(parentComponent))
                    .f(SearchDestinationActivity.class, ActivityComponent.searchDestinationActivityFactoryProvider(parentComponent)).f(CarSharingCreateActivity.class, ActivityComponent.carSharingCreateActivityFactoryProvider(parentComponent))
                    .f(BookingEditActivity.class, ActivityComponent.bookingEditActivityFactoryProvider(parentComponent)).f(CarSharingPlaceActivity.class, ActivityComponent.carSharingPlaceActivityFactoryProvider(parentComponent))
                    .f(CameraActivity.class, ActivityComponent.cameraActivityFactoryProvider(parentComponent)).f(ScannerActivity.class, ActivityComponent.scannerActivityFactoryProvider(parentComponent))
                    .f(CameraPreview.class, ActivityComponent.cameraPreviewFactoryProvider(parentComponent)).f(CropPreviewActivity.class, ActivityComponent.cropPreviewActivityFactoryProvider(parentComponent))
                    .f(SendLocationActivity.class, ActivityComponent.sendLocationActivityFactoryProvider(parentComponent)).f(DarkModeActivity.class, ActivityComponent.darkModeActivityFactoryProvider(parentComponent))
                    .f(DailyShiftReportActivity.class, ActivityComponent.dailyShiftReportActivityFactoryProvider(parentComponent)).f(WorkStatusBottomSheet.class, this.injectorFactory).f(ProfileActivity.class, ActivityComponent.profileActivityFactoryProvider(parentComponent))
                    .a();
        }

        /**
         * Casts to CarSharingMainActivity; other types throw ClassCastException.
         */
        @Override
        public void a(Object instance) {
            injectActivity((CarSharingMainActivity) instance);
        }

        public void injectActivity(CarSharingMainActivity instance) {
            applyInjection(instance);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet under CarSharingMainComponent. The constructor's sheet
     * argument is not stored.
     */
    private static final class CarSharingMainChildComponent implements ScopeHarbor {
        private final CarSharingMainChildComponent self;
        private final ActivityComponent parentComponent;
        private final CarSharingMainComponent parentComponent1;

        private CarSharingMainChildComponent(ActivityComponent parentComponent, CarSharingMainComponent parentComponent1, WorkStatusBottomSheet instance) {
            this.self = this;
            this.parentComponent = parentComponent;
            this.parentComponent1 = parentComponent1;
        }

        /**
         * A new ContentStore and PlanningRepository are made per injection.
         */
        private ContentStore createProfileEntry() {
            return new ContentStore(createProfileModule());
        }

        private WorkStatusBottomSheet injectProfile(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createProfileEntry());
            return instance;
        }

        private PlanningRepository createProfileModule() {
            // The context is taken from the shared ActivityComponent.
            return new PlanningRepository(ActivityComponent.getContext(parentComponent));
        }

        @Override
        public void a(Object instance) {
            injectProfileMembers((WorkStatusBottomSheet) instance);
        }

        public void injectProfileMembers(WorkStatusBottomSheet instance) {
            injectProfile(instance);
        }
    }
    //endregion

    //region DChangeTypeComponent
    private static final class DChangeTypeChildBuilder implements ScopeHarbor.ScopeHarborChild {
        /**
         * Same role as FuelCreateChildBuilder, for sheets opened under DChangeTypeComponent.
         */
        private final ActivityComponent parentComponent;
        private final DChangeTypeComponent parentComponent1;

        private DChangeTypeChildBuilder(ActivityComponent parentComponent, DChangeTypeComponent parentComponent1) {
            this.parentComponent = parentComponent;
            this.parentComponent1 = parentComponent1;
        }

        @Override
        public wa.b_2 a(Object instance) {
            return createChildComponent((WorkStatusBottomSheet) instance);
        }

        public ScopeHarbor createChildComponent(WorkStatusBottomSheet instance) {
            ya.c_2.a(instance);
            // Each call creates a new child component.
            return new DChangeTypeChildComponent(parentComponent, parentComponent1, instance);
        }
    }

    /**
     * Same shape as FuelCreateComponent, for DChangeTypeActivity. injectorFactory must be assigned
     * before the map is first built.
     */
    private static final class DChangeTypeComponent implements DChangeTypeActivitySubcomponent {
        private ya.d_2 injectorFactory;
        private final DChangeTypeComponent self;
        private final ActivityComponent parentComponent;

        private DChangeTypeComponent(ActivityComponent parentComponent, DChangeTypeActivity newDChangeTypeActivity) {
            this.self = this;
            this.parentComponent = parentComponent;

            // Must run in the constructor, so the WorkStatusBottomSheet map entry never holds
            // null.
            initializeFactory(newDChangeTypeActivity);
        }

        static ActivityComponent getParentComponent(DChangeTypeComponent newSubComponent) {
            return newSubComponent.parentComponent;
        }

        static DChangeTypeComponent getSelf(DChangeTypeComponent newSubComponent) {
            return newSubComponent.self;
        }

        /**
         * The map is rebuilt for every injection.
         */
        private wa.c_2 createInjectorFactory() {
            return wa.d_2.a(buildActivityInjectorMap(), Y3.p_2.g());
        }

        private void initializeFactory(DChangeTypeActivity newDChangeTypeActivity) {
            // Each get() returns a new builder bound to this component.
            this.injectorFactory = new ya.d_2() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    return new DChangeTypeChildBuilder(
                            getParentComponent(DChangeTypeComponent.this), getSelf(DChangeTypeComponent.this));
                }
            };
        }

        private DChangeTypeActivity applyInjection(DChangeTypeActivity instance) {
            ComponentMembersInjector
                    .injectDispatchingAndroidInjector(instance,
                            createInjectorFactory());

            return instance;
        }

        // Injector factories for every activity, plus this scope's bottom sheet
        private Map buildActivityInjectorMap() {
            // The argument 53 equals the entries below: 52 parent providers plus
            // this.injectorFactory for WorkStatusBottomSheet. DChangeTypeActivity maps to the
            // parent's provider.
            return Y3.p_2.a(53).f(RoutePlanningDetailsActivity.class, ActivityComponent.routePlanningDetailsActivityFactoryProvider(parentComponent)).f(DashboardActivity.class, ActivityComponent.dashboardActivityFactoryProvider(parentComponent))
                    .f(ChatActivity.class, ActivityComponent.chatActivityFactoryProvider(parentComponent)).f(WorkspacesActivity.class, ActivityComponent.workspacesActivityFactoryProvider(parentComponent))
                    .f(NewFormActivity.class, ActivityComponent.newFormActivityFactoryProvider(parentComponent)).f(ChooseInspectionsActivity.class, ActivityComponent.chooseInspectionsActivityFactoryProvider(parentComponent))
                    .f(DailyActivity.class, ActivityComponent.dailyActivityFactoryProvider(parentComponent)).f(NewDamageActivity.class, ActivityComponent.newDamageActivityFactoryProvider(parentComponent))
                    .f(EditInspectionActivity.class, ActivityComponent.editInspectionActivityFactoryProvider(parentComponent)).f(InstructionActivity.class, ActivityComponent.instructionActivityFactoryProvider(parentComponent))
                    .f(AboutActivity.class, ActivityComponent.aboutActivityFactoryProvider(parentComponent)).f(SettingsActivity.class, ActivityComponent.settingsActivityFactoryProvider(parentComponent))
                    .f(DestinationDetailsActivity.class, ActivityComponent.destinationDetailsActivityFactoryProvider(parentComponent)).f(AddAutocompleteActivity.class, ActivityComponent.addAutocompleteActivityFactoryProvider(parentComponent))
                    .f(RouteDetailsActivity.class, ActivityComponent.routeDetailsActivityFactoryProvider(parentComponent)).f(SelectDriverActivity.class, ActivityComponent.selectDriverActivityFactoryProvider(parentComponent))
                    .f(WorktimeActivity.class, ActivityComponent.worktimeActivityFactoryProvider(parentComponent)).f(DChangeTypeActivity.class, ActivityComponent.dChangeTypeActivityFactoryProvider(parentComponent))
                    .f(CarSharingMainActivity.class, ActivityComponent.carSharingMainActivityFactoryProvider(parentComponent)).f(FuelCreateActivity.class, ActivityComponent.fuelCreateActivityFactoryProvider(parentComponent))
                    .f(TelsaRenListActivity.class, ActivityComponent.telsaRenListActivityFactoryProvider(parentComponent)).f(SamlActivity.class, ActivityComponent.samlActivityFactoryProvider(parentComponent))
                    .f(CompletedRoutesActivity.class, ActivityComponent.completedRoutesActivityFactoryProvider(parentComponent)).f(TachographDownloadActivity.class, ActivityComponent.tachographDownloadActivityFactoryProvider(parentComponent))
                    .f(LanguageActivity.class, ActivityComponent.languageActivityFactoryProvider(parentComponent)).f(VehicleRemovalActivity.class, ActivityComponent.vehicleRemovalActivityFactoryProvider(parentComponent))
                    .f(NavigationAppActivity.class, ActivityComponent.navigationAppActivityFactoryProvider(parentComponent)).f(MeasurementsActivity.class, ActivityComponent.measurementsActivityFactoryProvider(parentComponent))
                    .f(CarSharingHistoryActivity.class, ActivityComponent.carSharingHistoryActivityFactoryProvider(parentComponent)).f(CreateChatActivity.class, ActivityComponent.createChatActivityFactoryProvider(parentComponent))
                    .f(EvvoLinActivity.class, ActivityComponent.evvoLinActivityFactoryProvider(parentComponent)).f(ChangeTypeActivity.class, ActivityComponent.changeTypeActivityFactoryProvider(parentComponent))
                    .f(NewClientActivity.class, ActivityComponent.newClientActivityFactoryProvider(parentComponent)).f(ZenreRoActivity.class, ActivityComponent.zenreRoActivityFactoryProvider(parentComponent))
                    .f(WorkPeriodsActivity.class, ActivityComponent.workPeriodsActivityFactoryProvider(parentComponent)).f(AdminCarSelectActivity.class, ActivityComponent.adminCarSelectActivityFactoryProvider(parentComponent))
                    .f(FormDetailsActivity.class, ActivityComponent.formDetailsActivityFactoryProvider(parentComponent)).f(AddProjectActivity.class, ActivityComponent.addProjectActivityFactoryProvider(parentComponent))
                    .f(AddClientActivity.class, ActivityComponent.addClientActivityFactoryProvider(parentComponent)).f(ChooseFormActivity.class, ActivityComponent.chooseFormActivityFactoryProvider(parentComponent))
                    .f(SearchDestinationActivity.class, ActivityComponent.searchDestinationActivityFactoryProvider(parentComponent)).f(CarSharingCreateActivity.class, ActivityComponent.carSharingCreateActivityFactoryProvider(parentComponent))
                    .f(BookingEditActivity.class, ActivityComponent.bookingEditActivityFactoryProvider(parentComponent)).f(CarSharingPlaceActivity.class, ActivityComponent.carSharingPlaceActivityFactoryProvider(parentComponent))
                    .f(CameraActivity.class, ActivityComponent.cameraActivityFactoryProvider(parentComponent)).f(ScannerActivity.class, ActivityComponent.scannerActivityFactoryProvider(parentComponent))
                    .f(CameraPreview.class, ActivityComponent.cameraPreviewFactoryProvider(parentComponent)).f(CropPreviewActivity.class, ActivityComponent.cropPreviewActivityFactoryProvider(parentComponent))
                    .f(SendLocationActivity.class, ActivityComponent.sendLocationActivityFactoryProvider(parentComponent)).f(DarkModeActivity.class, ActivityComponent.darkModeActivityFactoryProvider(parentComponent))
                    .f(DailyShiftReportActivity.class, ActivityComponent.dailyShiftReportActivityFactoryProvider(parentComponent)).f(WorkStatusBottomSheet.class, this.injectorFactory).f(ProfileActivity.class, ActivityComponent.profileActivityFactoryProvider(parentComponent))
                    .a();
        }

        /**
         * Casts to DChangeTypeActivity; other types throw ClassCastException.
         */
        @Override
        public void a(Object instance) {
            injectActivity((DChangeTypeActivity) instance);
        }

        public void injectActivity(DChangeTypeActivity instance) {
            applyInjection(instance);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet under DChangeTypeComponent. The constructor's sheet
     * argument is not stored.
     */
    private static final class DChangeTypeChildComponent implements ScopeHarbor {
        private final DChangeTypeChildComponent self;
        private final ActivityComponent parentComponent;
        private final DChangeTypeComponent parentComponent1;

        private DChangeTypeChildComponent(ActivityComponent parentComponent, DChangeTypeComponent parentComponent1, WorkStatusBottomSheet instance) {
            this.self = this;
            this.parentComponent = parentComponent;
            this.parentComponent1 = parentComponent1;
        }

        /**
         * A new ContentStore and PlanningRepository are made per injection.
         */
        private ContentStore createProfileEntry() {
            return new ContentStore(createProfileModule());
        }

        private WorkStatusBottomSheet injectProfile(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createProfileEntry());
            return instance;
        }

        private PlanningRepository createProfileModule() {
            // The context is taken from the shared ActivityComponent.
            return new PlanningRepository(ActivityComponent.getContext(parentComponent));
        }

        @Override
        public void a(Object instance) {
            injectProfileMembers((WorkStatusBottomSheet) instance);
        }

        public void injectProfileMembers(WorkStatusBottomSheet instance) {
            injectProfile(instance);
        }
    }
    //endregion
}
