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
import app.util.MapBuilder;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;
import providers.AndroidInjector;
import providers.DispatchingAndroidInjector;
import providers.DispatchingAndroidInjectorFactory;
import support.Preconditions;
import support.Provider;

import java.util.Map;

/**
 * Holds the components for ChangeTypeActivity, EvvoLinActivity and CreateChatActivity,
 * along with the builder and subcomponent that inject WorkStatusBottomSheet under each. Every
 * nested type has a private constructor, so instances are created only inside this class.
 */
public abstract class ActivityComponents {

    // ========== Work status sheet builders ==========

    private static final class ChangeTypeSubcomponentBuilder implements ScopeHarbor.ScopeHarborChild {

        /**
         * Both references are fixed at construction and passed unchanged to every subcomponent
         * this builder creates.
         */
        private final ActivityComponent component;
        private final ChangeTypeComponent module;

        private ChangeTypeSubcomponentBuilder(ActivityComponent activityComponent, ChangeTypeComponent changeTypeModule) {
            this.component = activityComponent;
            this.module = changeTypeModule;
        }

        @Override
        public AndroidInjector build(Object sheet) {
            // build takes Object but casts at once, so anything other than a WorkStatusBottomSheet
            // fails with ClassCastException before the null check. A null passes the cast and is
            // rejected in createInjector.
            return createInjector((WorkStatusBottomSheet) sheet);
        }

        public ScopeHarbor createInjector(WorkStatusBottomSheet bottomSheet) {
            // Rejects a null sheet before a subcomponent is created for it.
            Preconditions.checkNotNull(bottomSheet);
            // A new subcomponent per call; the builder keeps only the parent component and module.
            return new ChangeTypeSubcomponent(component, module, bottomSheet);
        }
    }

    private static final class EvvoLinSubcomponentBuilder implements ScopeHarbor.ScopeHarborChild {

        /**
         * Both references are fixed at construction and passed unchanged to every subcomponent
         * this builder creates.
         */
        private final ActivityComponent component;
        private final EvvoLinComponent module;

        private EvvoLinSubcomponentBuilder(ActivityComponent activityComponent, EvvoLinComponent evvoLinModule) {
            this.component = activityComponent;
            this.module = evvoLinModule;
        }

        @Override
        public AndroidInjector build(Object sheet) {
            // The cast rejects any non-sheet argument. A null passes through to checkNotNull
            // below.
            return createInjector((WorkStatusBottomSheet) sheet);
        }

        public ScopeHarbor createInjector(WorkStatusBottomSheet bottomSheet) {
            // Rejects a null sheet before a subcomponent is created for it.
            Preconditions.checkNotNull(bottomSheet);
            return new EvvoLinSubcomponent(component, module, bottomSheet);
        }
    }

    private static final class CreateChatSubcomponentBuilder2 implements ScopeHarbor.ScopeHarborChild {

        /**
         * Both references are fixed at construction and passed unchanged to every subcomponent
         * this builder creates.
         */
        private final ActivityComponent component;
        private final CreateChatComponent module;

        private CreateChatSubcomponentBuilder2(ActivityComponent activityComponent, CreateChatComponent ridgeModule) {
            this.component = activityComponent;
            this.module = ridgeModule;
        }

        @Override
        public AndroidInjector build(Object sheet) {
            // The cast rejects any non-sheet argument. A null passes through to checkNotNull
            // below.
            return createInjector((WorkStatusBottomSheet) sheet);
        }

        public ScopeHarbor createInjector(WorkStatusBottomSheet bottomSheet) {
            // Rejects a null sheet before a subcomponent is created for it.
            Preconditions.checkNotNull(bottomSheet);
            return new CreateChatSubcomponent(component, module, bottomSheet);
        }
    }

    // ========== ChangeTypeActivity ==========

    private static final class ChangeTypeComponent implements ChangeTypeActivityInjector {

        /**
         * Set once in initialize and put into the factory map under WorkStatusBottomSheet.
         */
        private Provider subcomponentBuilderProvider;
        /**
         * Self reference exposed through getInjector. It lets the anonymous Provider in initialize
         * pass this component to the builder as its module.
         */
        private final ChangeTypeComponent injector = this;
        private final ActivityComponent component;

        private ChangeTypeComponent(ActivityComponent activityComponent, ChangeTypeActivity activity) {
            this.component = activityComponent;

            // initialize must run in the constructor. subcomponentBuilderProvider is not final and
            // is read by getFactoryMap, so a map built before this call would hold null for
            // WorkStatusBottomSheet.
            initialize(activity);
        }

        /**
         * Static accessors used by the anonymous Provider to reach this instance's fields.
         */
        static ActivityComponent getComponent(ChangeTypeComponent instance) {
            return instance.component;
        }

        static ChangeTypeComponent getInjector(ChangeTypeComponent instance) {
            return instance.injector;
        }

        private DispatchingAndroidInjector dispatchingAndroidInjector() {
            // The factory map is rebuilt on every call, so each activity injection gets its own
            // dispatcher. The second map passed is always empty here.
            return DispatchingAndroidInjectorFactory.create(getFactoryMap(), MapBuilder.emptyMap());
        }

        private void initialize(ChangeTypeActivity activity) {
            subcomponentBuilderProvider = new Provider() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    // Each get() returns a new builder, and each build on it returns a new
                    // subcomponent, so no state is carried from one bottom sheet to the next. The
                    // builder receives this component as its module, which ties sheets injected
                    // through here to ChangeTypeActivity's component.
                    return new ChangeTypeSubcomponentBuilder(ChangeTypeComponent.getComponent(ChangeTypeComponent.this), ChangeTypeComponent.getInjector(ChangeTypeComponent.this));
                }
            };
        }

        private ChangeTypeActivity injectChangeTypeActivity2(ChangeTypeActivity instance) {
            // Hands the activity a dispatcher built from getFactoryMap. The same instance is
            // returned, so the wrapper methods can pass it on.
            ComponentMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            return instance;
        }

        // Injector factories keyed by the class they inject
        private Map getFactoryMap() {
            // The expected size 53 equals the number of put calls below. Adding or removing an
            // entry should change it to match. Every entry except WorkStatusBottomSheet comes from
            // the shared ActivityComponent, so the three activity components differ only in which
            // builder serves the bottom sheet.
            return MapBuilder.withExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
                    .put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
                    .put(ChatActivity.class, ActivityComponent.getChatProvider(component))
                    .put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
                    .put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
                    .put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
                    .put(DailyActivity.class, ActivityComponent.getDailyProvider(component))
                    .put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
                    .put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
                    .put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
                    .put(AboutActivity.class, ActivityComponent.getAboutProvider(component))
                    .put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
                    .put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
                    .put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
                    .put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
                    .put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
                    .put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
                    .put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
                    .put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
                    .put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
                    .put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
                    .put(SamlActivity.class, ActivityComponent.getSamlProvider(component))
                    .put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
                    .put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
                    .put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
                    .put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
                    .put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
                    .put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
                    .put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
                    .put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
                    .put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
                    .put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
                    .put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
                    .put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
                    .put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
                    .put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
                    .put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
                    .put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
                    .put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
                    .put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
                    .put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
                    .put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
                    .put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
                    .put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
                    .put(CameraActivity.class, ActivityComponent.getCameraProvider(component))
                    .put(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
                    .put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
                    .put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
                    .put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
                    .put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(component))
                    .put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
                    .put(WorkStatusBottomSheet.class, subcomponentBuilderProvider)
                    .put(ProfileActivity.class, ActivityComponent.getProfileProvider(component))
                    .build();
        }

        @Override
        public void inject(Object activity) {
            // Any object other than a ChangeTypeActivity fails here with ClassCastException.
            injectChangeTypeActivity((ChangeTypeActivity) activity);
        }

        /**
         * Typed entry point; it delegates so that inject(Object) and direct callers share one
         * path.
         */
        public void injectChangeTypeActivity(ChangeTypeActivity activity) {
            injectChangeTypeActivity2(activity);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet under ChangeTypeActivity. It is created only by
     * ChangeTypeSubcomponentBuilder, which has already rejected a null sheet.
     */
    private static final class ChangeTypeSubcomponent implements ScopeHarbor {

        private final ChangeTypeSubcomponent subcomponent = this;
        private final ActivityComponent component;
        private final ChangeTypeComponent module;

        private ChangeTypeSubcomponent(ActivityComponent activityComponent, ChangeTypeComponent changeTypeModule, WorkStatusBottomSheet bottomSheet) {
            this.component = activityComponent;
            this.module = changeTypeModule;
        }

        private ContentStore createProvider() {
            return new ContentStore(createDataSource());
        }

        private WorkStatusBottomSheet injectData(WorkStatusBottomSheet sheet) {
            // Each injection builds a new PlanningRepository and ContentStore. Injecting the same
            // sheet twice hands it a second, separate store rather than the first one.
            ContentInjector.injectContentStore(sheet, createProvider());
            return sheet;
        }

        private PlanningRepository createDataSource() {
            // The context comes from the parent ActivityComponent, not from the sheet.
            return new PlanningRepository(ActivityComponent.getContext(component));
        }

        @Override
        public void inject(Object sheet) {
            // Any object other than a WorkStatusBottomSheet fails here with ClassCastException.
            injectBottomSheet((WorkStatusBottomSheet) sheet);
        }

        /**
         * Typed entry point; both this and inject(Object) end in injectData.
         */
        public void injectBottomSheet(WorkStatusBottomSheet bottomSheet) {
            injectData(bottomSheet);
        }
    }

    // ========== EvvoLinActivity ==========

    private static final class EvvoLinComponent implements EvvoLinActivityInjector {

        /**
         * Set once in initialize and put into the factory map under WorkStatusBottomSheet.
         */
        private Provider subcomponentBuilderProvider;
        /**
         * Self reference read by the Provider in initialize through getInjector.
         */
        private final EvvoLinComponent injector = this;
        private final ActivityComponent component;

        private EvvoLinComponent(ActivityComponent activityComponent, EvvoLinActivity activity) {
            this.component = activityComponent;

            // As in ChangeTypeComponent, the provider must be set before getFactoryMap can be
            // used, or the bottom sheet entry would be null.
            initialize(activity);
        }

        /**
         * Static accessors used by the anonymous Provider to reach this instance's fields.
         */
        static ActivityComponent getComponent(EvvoLinComponent instance) {
            return instance.component;
        }

        static EvvoLinComponent getInjector(EvvoLinComponent instance) {
            return instance.injector;
        }

        private DispatchingAndroidInjector dispatchingAndroidInjector() {
            // Rebuilt on every call; the second map is always empty.
            return DispatchingAndroidInjectorFactory.create(getFactoryMap(), MapBuilder.emptyMap());
        }

        private void initialize(EvvoLinActivity activity) {
            subcomponentBuilderProvider = new Provider() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    // Each get() returns a new builder bound to this EvvoLinComponent.
                    // Nothing is cached between sheets.
                    return new EvvoLinSubcomponentBuilder(EvvoLinComponent.getComponent(EvvoLinComponent.this), EvvoLinComponent.getInjector(EvvoLinComponent.this));
                }
            };
        }

        private EvvoLinActivity injectEvvoLinActivity2(EvvoLinActivity instance) {
            // Hands the activity a dispatcher built from getFactoryMap and returns the same
            // instance.
            ComponentMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            return instance;
        }

        // Injector factories keyed by the class they inject
        private Map getFactoryMap() {
            // Same 53 entries as in ChangeTypeComponent. Only the WorkStatusBottomSheet entry
            // differs: here it yields EvvoLinSubcomponentBuilder. Keep the size in step
            // with the put calls.
            return MapBuilder.withExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
                    .put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
                    .put(ChatActivity.class, ActivityComponent.getChatProvider(component))
                    .put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
                    .put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
                    .put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
                    .put(DailyActivity.class, ActivityComponent.getDailyProvider(component))
                    .put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
                    .put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
                    .put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
                    .put(AboutActivity.class, ActivityComponent.getAboutProvider(component))
                    .put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
                    .put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
                    .put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
                    .put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
                    .put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
                    .put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
                    .put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
                    .put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
                    .put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
                    .put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
                    .put(SamlActivity.class, ActivityComponent.getSamlProvider(component))
                    .put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
                    .put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
                    .put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
                    .put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
                    .put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
                    .put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
                    .put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
                    .put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
                    .put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
                    .put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
                    .put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
                    .put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
                    .put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
                    .put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
                    .put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
                    .put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
                    .put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
                    .put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
                    .put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
                    .put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
                    .put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
                    .put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
                    .put(CameraActivity.class, ActivityComponent.getCameraProvider(component))
                    .put(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
                    .put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
                    .put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
                    .put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
                    .put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(component))
                    .put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
                    .put(WorkStatusBottomSheet.class, subcomponentBuilderProvider)
                    .put(ProfileActivity.class, ActivityComponent.getProfileProvider(component))
                    .build();
        }

        @Override
        public void inject(Object activity) {
            // Any object other than a EvvoLinActivity fails here with ClassCastException.
            injectEvvoLinActivity((EvvoLinActivity) activity);
        }

        /**
         * Typed entry point; it delegates so that inject(Object) and direct callers share one
         * path.
         */
        public void injectEvvoLinActivity(EvvoLinActivity activity) {
            injectEvvoLinActivity2(activity);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet under EvvoLinActivity. It is created only by
     * EvvoLinSubcomponentBuilder after its null check.
     */
    private static final class EvvoLinSubcomponent implements ScopeHarbor {

        private final EvvoLinSubcomponent subcomponent = this;
        private final ActivityComponent component;
        private final EvvoLinComponent module;

        private EvvoLinSubcomponent(ActivityComponent activityComponent, EvvoLinComponent evvoLinModule, WorkStatusBottomSheet bottomSheet) {
            this.component = activityComponent;
            this.module = evvoLinModule;
        }

        private ContentStore createProvider() {
            return new ContentStore(createDataSource());
        }

        private WorkStatusBottomSheet injectData(WorkStatusBottomSheet sheet) {
            // Each injection builds a fresh PlanningRepository and ContentStore; nothing is shared
            // between sheets or between calls.
            ContentInjector.injectContentStore(sheet, createProvider());
            return sheet;
        }

        private PlanningRepository createDataSource() {
            // The context comes from the parent ActivityComponent.
            return new PlanningRepository(ActivityComponent.getContext(component));
        }

        @Override
        public void inject(Object sheet) {
            // Any object other than a WorkStatusBottomSheet fails here with ClassCastException.
            injectBottomSheet((WorkStatusBottomSheet) sheet);
        }

        /**
         * Typed entry point; both this and inject(Object) end in injectData.
         */
        public void injectBottomSheet(WorkStatusBottomSheet bottomSheet) {
            injectData(bottomSheet);
        }
    }

    // ========== CreateChatActivity ==========

    private static final class CreateChatComponent implements ScopeRidge {

        /**
         * Set once in initialize and put into the factory map under WorkStatusBottomSheet.
         */
        private Provider subcomponentBuilderProvider;
        /**
         * Self reference read by the Provider in initialize through getInjector.
         */
        private final CreateChatComponent injector = this;
        private final ActivityComponent component;

        private CreateChatComponent(ActivityComponent activityComponent, CreateChatActivity activity) {
            this.component = activityComponent;

            // As in ChangeTypeComponent, the provider must be set before getFactoryMap can be
            // used, or the bottom sheet entry would be null.
            initialize(activity);
        }

        /**
         * Static accessors used by the anonymous Provider to reach this instance's fields.
         */
        static ActivityComponent getComponent(CreateChatComponent instance) {
            return instance.component;
        }

        static CreateChatComponent getInjector(CreateChatComponent instance) {
            return instance.injector;
        }

        private DispatchingAndroidInjector dispatchingAndroidInjector() {
            // Rebuilt on every call; the second map is always empty.
            return DispatchingAndroidInjectorFactory.create(getFactoryMap(), MapBuilder.emptyMap());
        }

        private void initialize(CreateChatActivity activity) {
            subcomponentBuilderProvider = new Provider() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    // Each get() returns a new builder bound to this CreateChatComponent. Nothing
                    // is cached between sheets.
                    return new CreateChatSubcomponentBuilder2(CreateChatComponent.getComponent(CreateChatComponent.this), CreateChatComponent.getInjector(CreateChatComponent.this));
                }
            };
        }

        private CreateChatActivity injectCreateChat2(CreateChatActivity instance) {
            // Hands the activity a dispatcher built from getFactoryMap and returns the same
            // instance.
            ComponentMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            return instance;
        }

        // Injector factories keyed by the class they inject
        private Map getFactoryMap() {
            // Same 53 entries as in ChangeTypeComponent. Only the WorkStatusBottomSheet entry
            // differs: here it yields CreateChatSubcomponentBuilder2. Keep the size in step with
            // the put calls.
            return MapBuilder.withExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
                    .put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
                    .put(ChatActivity.class, ActivityComponent.getChatProvider(component))
                    .put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
                    .put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
                    .put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
                    .put(DailyActivity.class, ActivityComponent.getDailyProvider(component))
                    .put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
                    .put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
                    .put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
                    .put(AboutActivity.class, ActivityComponent.getAboutProvider(component))
                    .put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
                    .put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
                    .put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
                    .put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
                    .put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
                    .put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
                    .put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
                    .put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
                    .put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
                    .put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
                    .put(SamlActivity.class, ActivityComponent.getSamlProvider(component))
                    .put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
                    .put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
                    .put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
                    .put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
                    .put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
                    .put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
                    .put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
                    .put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
                    .put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
                    .put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
                    .put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
                    .put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
                    .put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
                    .put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
                    .put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
                    .put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
                    .put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
                    .put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
                    .put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
                    .put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
                    .put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
                    .put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
                    .put(CameraActivity.class, ActivityComponent.getCameraProvider(component))
                    .put(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
                    .put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
                    .put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
                    .put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
                    .put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(component))
                    .put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
                    .put(WorkStatusBottomSheet.class, subcomponentBuilderProvider)
                    .put(ProfileActivity.class, ActivityComponent.getProfileProvider(component))
                    .build();
        }

        @Override
        public void inject(Object activity) {
            // Any object other than a CreateChatActivity fails here with ClassCastException.
            injectCreateChat((CreateChatActivity) activity);
        }

        /**
         * Typed entry point; it delegates so that inject(Object) and direct callers share one
         * path.
         */
        public void injectCreateChat(CreateChatActivity chatActivity) {
            injectCreateChat2(chatActivity);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet under CreateChatActivity. It is created only by
     * CreateChatSubcomponentBuilder2 after its null check.
     */
    private static final class CreateChatSubcomponent implements ScopeHarbor {

        private final CreateChatSubcomponent subcomponent = this;
        private final ActivityComponent component;
        private final CreateChatComponent module;

        private CreateChatSubcomponent(ActivityComponent activityComponent, CreateChatComponent ridgeModule, WorkStatusBottomSheet bottomSheet) {
            this.component = activityComponent;
            this.module = ridgeModule;
        }

        private ContentStore createProvider() {
            return new ContentStore(createDataSource());
        }

        private WorkStatusBottomSheet injectData(WorkStatusBottomSheet sheet) {
            // Each injection builds a fresh PlanningRepository and ContentStore; nothing is shared
            // between sheets or between calls.
            ContentInjector.injectContentStore(sheet, createProvider());
            return sheet;
        }

        private PlanningRepository createDataSource() {
            // The context comes from the parent ActivityComponent.
            return new PlanningRepository(ActivityComponent.getContext(component));
        }

        @Override
        public void inject(Object sheet) {
            // Any object other than a WorkStatusBottomSheet fails here with ClassCastException.
            injectBottomSheet((WorkStatusBottomSheet) sheet);
        }

        /**
         * Typed entry point; both this and inject(Object) end in injectData.
         */
        public void injectBottomSheet(WorkStatusBottomSheet bottomSheet) {
            injectData(bottomSheet);
        }
    }
}
