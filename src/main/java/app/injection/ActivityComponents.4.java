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
import injector.DispatchingInjector;
import injector.DispatchingInjectors;
import injector.Injector;
import maps.FixedMap;
import app.planning.PlanningRepository;
import provision.Checks;
import provision.InstanceProvider;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

import java.util.Map;

/**
 * Three activity-scoped components with the same shape. Each has a Component per activity that
 * injects the activity's dispatching injector, a ContentFactory that it exposes for
 * WorkStatusBottomSheet, and a Content that fills one sheet. The three sets differ only in
 * activity type and implemented interface, so a change to one set usually has to be made in the
 * other two.
 */
public abstract class ActivityComponents {

    /**
     * Injector for one WorkStatusBottomSheet shown from DarkModeActivity. appComponent holds the
     * shared ActivityComponent, and activityComponent holds the DarkModeComponent whose provider
     * created the factory.
     */
    private static final class DarkModeContent implements ScopeHarbor {
        private final DarkModeContent self = this;
        private final ActivityComponent appComponent;
        private final DarkModeComponent activityComponent;

        /**
         * Each sheet gets its own ContentStore over its own PlanningRepository. Nothing is cached,
         * so two sheets injected through one activity component do not share state through it.
         */
        private WorkStatusBottomSheet injectDelegate(WorkStatusBottomSheet workStatusBottomSheet) {
            ContentInjector.inject(workStatusBottomSheet, createDelegate());
            return workStatusBottomSheet;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createModule());
        }

        /**
         * The repository takes its context from the shared ActivityComponent, not from the
         * activity this component was created for.
         */
        private PlanningRepository createModule() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void inject(Object obj) {
            // This content injects only WorkStatusBottomSheet. Any other argument throws
            // ClassCastException here.
            injectFragment((WorkStatusBottomSheet) obj);
        }

        public void injectFragment(WorkStatusBottomSheet workStatusBottomSheet) {
            injectDelegate(workStatusBottomSheet);
        }

        private DarkModeContent(ActivityComponent activityComponent, DarkModeComponent darkModeComponent, WorkStatusBottomSheet workStatusBottomSheet) {
            this.appComponent = activityComponent;
            this.activityComponent = darkModeComponent;
        }
    }

    /**
     * Handed out by the bottom sheet entry of DarkModeComponent's map. build turns one sheet into
     * its content injector.
     */
    private static final class DarkModeContentFactory implements ScopeHarbor.ScopeHarborChild {
        private DarkModeContentFactory(ActivityComponent activityComponent, DarkModeComponent darkModeComponent) {
            this.appComponent = activityComponent;
            this.activityComponent = darkModeComponent;
        }

        private final ActivityComponent appComponent;
        private final DarkModeComponent activityComponent;

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet workStatusBottomSheet) {
            // The null check on the sheet comes before the content is constructed.
            Checks.notNull(workStatusBottomSheet);
            // Each call yields a new content bound to the same two components.
            return new DarkModeContent(appComponent, activityComponent, workStatusBottomSheet);
        }

        @Override
        public Injector build(Object obj) {
            // Any argument that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createFragmentComponent((WorkStatusBottomSheet) obj);
        }
    }

    /**
     * Component for one DarkModeActivity. Its injector map reuses the shared activity bindings and
     * adds a bottom sheet factory scoped to this instance.
     */
    private static final class DarkModeComponent implements ScopeWharf {
        private InstanceProvider factoryProvider;
        /**
         * Captured by the anonymous provider in initialize, where a bare this would mean the
         * provider rather than this component.
         */
        private final DarkModeComponent self = this;
        private final ActivityComponent component;

        private DarkModeComponent(ActivityComponent activityComponent, DarkModeActivity darkModeActivity) {
            this.component = activityComponent;
            // initialize runs inside the constructor, so factoryProvider is already set before
            // inject can reach buildFactoryMap. A map built without it would hold null for the
            // bottom sheet entry.
            initialize(darkModeActivity);
        }

        private DispatchingInjector createFactory() {
            // Only the first map carries bindings; the second is always empty here.
            return DispatchingInjectors.create(buildFactoryMap(), FixedMap.empty());
        }

        private void initialize(final DarkModeActivity darkModeActivity) {
            // Each get call returns a new content factory tied to the shared ActivityComponent and
            // to this component, so every sheet handed out is scoped to this activity instance.
            this.factoryProvider = new InstanceProvider() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    return new DarkModeContentFactory(component, self);
                }
            };
        }

        private DarkModeActivity injectActivity(DarkModeActivity darkModeActivity) {
            // A fresh map and dispatching injector are built on every call. Injecting the same
            // activity twice gives it two distinct injectors.
            ComponentMembersInjector.injectDispatchingAndroidInjector(darkModeActivity, createFactory());
            return darkModeActivity;
        }

        // Injector factory per injectable class; the bottom sheet entry is scoped to this activity.
        private Map buildFactoryMap() {
            // The builder size of 53 equals the number of put calls in this chain, so adding or
            // dropping a binding means changing both. Every entry except WorkStatusBottomSheet
            // resolves through the shared ActivityComponent, so this map matches the other two
            // activity maps apart from that entry, and a new binding has to be added in all three
            // places.
            return FixedMap.builder(53).put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component)).put(ChatActivity.class, ActivityComponent.getChatProvider(component)).put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component)).put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component)).put(DailyActivity.class, ActivityComponent.getDailyProvider(component)).put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component)).put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component)).put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component)).put(AboutActivity.class, ActivityComponent.getAboutProvider(component)).put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component)).put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component)).put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component)).put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component)).put(SamlActivity.class, ActivityComponent.getSamlProvider(component)).put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component)).put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component)).put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component)).put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component)).put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component)).put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component)).put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component)).put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component)).put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component)).put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component)).put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component)).put(CameraActivity.class, ActivityComponent.getCameraProvider(component)).put(ScannerActivity.class, ActivityComponent.getScannerProvider(component)).put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component)).put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component)).put(DarkModeActivity.class, ActivityComponent.getDarkModeProviderFor(component)).put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, factoryProvider).put(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).build();
        }

        @Override
        public void inject(Object obj) {
            // The cast selects the typed overload below. Without it the call would resolve back to
            // inject(Object) and recurse until the stack overflows. Any argument that is not a
            // DarkModeActivity fails here with ClassCastException.
            inject((DarkModeActivity) obj);
        }

        public void inject(DarkModeActivity darkModeActivity) {
            injectActivity(darkModeActivity);
        }
    }

    private static final class SendLocationContent implements ScopeHarbor {
        private final SendLocationContent self = this;
        private final ActivityComponent appComponent;
        private final SendLocationComponent activityComponent;

        /**
         * A new ContentStore and PlanningRepository are made for every sheet, with no sharing
         * between sheets.
         */
        private WorkStatusBottomSheet injectDelegate(WorkStatusBottomSheet workStatusBottomSheet) {
            ContentInjector.inject(workStatusBottomSheet, createDelegate());
            return workStatusBottomSheet;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createModule());
        }

        private PlanningRepository createModule() {
            // The context comes from the shared ActivityComponent, not from the
            // SendLocationActivity.
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void inject(Object obj) {
            // Only WorkStatusBottomSheet is accepted; other types throw ClassCastException.
            injectFragment((WorkStatusBottomSheet) obj);
        }

        public void injectFragment(WorkStatusBottomSheet workStatusBottomSheet) {
            injectDelegate(workStatusBottomSheet);
        }

        private SendLocationContent(ActivityComponent activityComponent, SendLocationComponent sendLocationComponent, WorkStatusBottomSheet workStatusBottomSheet) {
            this.appComponent = activityComponent;
            this.activityComponent = sendLocationComponent;
        }
    }

    private static final class SendLocationContentFactory implements ScopeHarbor.ScopeHarborChild {
        private final ActivityComponent appComponent;
        private final SendLocationComponent activityComponent;

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet workStatusBottomSheet) {
            // The null check on the sheet precedes building the content.
            Checks.notNull(workStatusBottomSheet);
            return new SendLocationContent(appComponent, activityComponent, workStatusBottomSheet);
        }

        @Override
        public Injector build(Object obj) {
            // A wrong argument type fails here with ClassCastException.
            return createFragmentComponent((WorkStatusBottomSheet) obj);
        }

        private SendLocationContentFactory(ActivityComponent activityComponent, SendLocationComponent sendLocationComponent) {
            this.appComponent = activityComponent;
            this.activityComponent = sendLocationComponent;
        }
    }

    /**
     * Component for one SendLocationActivity, with the same bindings as the other activity
     * components plus a bottom sheet factory tied to this instance.
     */
    private static final class SendLocationComponent implements ScopeTango {
        private InstanceProvider factoryProvider;
        private final SendLocationComponent self = this;
        private final ActivityComponent component;

        private SendLocationComponent(ActivityComponent activityComponent, SendLocationActivity sendLocationActivity) {
            this.component = activityComponent;
            // Sets factoryProvider before any injection can build the map that reads it.
            initialize(sendLocationActivity);
        }

        private DispatchingInjector createFactory() {
            return DispatchingInjectors.create(buildFactoryMap(), FixedMap.empty());
        }

        private void initialize(final SendLocationActivity sendLocationActivity) {
            this.factoryProvider = new InstanceProvider() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    // Each call gives a new factory bound to this SendLocationComponent, which it
                    // reaches through self rather than the provider's own this.
                    return new SendLocationContentFactory(component, self);
                }
            };
        }

        private SendLocationActivity injectActivity(SendLocationActivity sendLocationActivity) {
            // Builds a new map and injector on every call; nothing is reused between injections.
            ComponentMembersInjector.injectDispatchingAndroidInjector(sendLocationActivity, createFactory());
            return sendLocationActivity;
        }

        // Injector factory per injectable class; the bottom sheet entry is scoped to this activity.
        private Map buildFactoryMap() {
            // As in the dark mode map, the size of 53 must track the number of put calls. Only the
            // WorkStatusBottomSheet entry differs from the other two activity maps, and it depends
            // on factoryProvider having been set in the constructor.
            return FixedMap.builder(53).put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component)).put(ChatActivity.class, ActivityComponent.getChatProvider(component)).put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component)).put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component)).put(DailyActivity.class, ActivityComponent.getDailyProvider(component)).put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component)).put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component)).put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component)).put(AboutActivity.class, ActivityComponent.getAboutProvider(component)).put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component)).put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component)).put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component)).put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component)).put(SamlActivity.class, ActivityComponent.getSamlProvider(component)).put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component)).put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component)).put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component)).put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component)).put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component)).put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component)).put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component)).put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component)).put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component)).put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component)).put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component)).put(CameraActivity.class, ActivityComponent.getCameraProvider(component)).put(ScannerActivity.class, ActivityComponent.getScannerProvider(component)).put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component)).put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component)).put(DarkModeActivity.class, ActivityComponent.getDarkModeProviderFor(component)).put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, factoryProvider).put(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).build();
        }

        @Override
        public void inject(Object obj) {
            // The cast picks the typed overload; without it this would call itself until the stack
            // overflows. Any argument that is not a SendLocationActivity throws
            // ClassCastException.
            inject((SendLocationActivity) obj);
        }

        public void inject(SendLocationActivity sendLocationActivity) {
            injectActivity(sendLocationActivity);
        }
    }

    private static final class CropPreviewContent implements ScopeHarbor {
        private final CropPreviewContent self = this;
        private final ActivityComponent appComponent;
        private final CropPreviewComponent activityComponent;

        /**
         * Each sheet gets a separate ContentStore and PlanningRepository; none are kept between
         * calls.
         */
        private WorkStatusBottomSheet injectDelegate(WorkStatusBottomSheet workStatusBottomSheet) {
            ContentInjector.inject(workStatusBottomSheet, createDelegate());
            return workStatusBottomSheet;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createModule());
        }

        private PlanningRepository createModule() {
            // Uses the context held by the shared ActivityComponent.
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void inject(Object obj) {
            // Rejects any type other than WorkStatusBottomSheet with ClassCastException.
            injectFragment((WorkStatusBottomSheet) obj);
        }

        public void injectFragment(WorkStatusBottomSheet workStatusBottomSheet) {
            injectDelegate(workStatusBottomSheet);
        }

        private CropPreviewContent(ActivityComponent activityComponent, CropPreviewComponent cropPreviewComponent, WorkStatusBottomSheet workStatusBottomSheet) {
            this.appComponent = activityComponent;
            this.activityComponent = cropPreviewComponent;
        }
    }

    private static final class CropPreviewContentFactory implements ScopeHarbor.ScopeHarborChild {
        private final ActivityComponent appComponent;
        private final CropPreviewComponent activityComponent;

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet workStatusBottomSheet) {
            // The null check on the sheet runs before the content is created.
            Checks.notNull(workStatusBottomSheet);
            return new CropPreviewContent(appComponent, activityComponent, workStatusBottomSheet);
        }

        @Override
        public Injector build(Object obj) {
            // A wrong argument type fails here with ClassCastException.
            return createFragmentComponent((WorkStatusBottomSheet) obj);
        }

        private CropPreviewContentFactory(ActivityComponent activityComponent, CropPreviewComponent cropPreviewComponent) {
            this.appComponent = activityComponent;
            this.activityComponent = cropPreviewComponent;
        }
    }

    /**
     * Component for one CropPreviewActivity. It shares all activity bindings with the other
     * components and adds its own bottom sheet factory.
     */
    private static final class CropPreviewComponent implements ScopeSpan {
        private InstanceProvider factoryProvider;
        private final CropPreviewComponent self = this;
        private final ActivityComponent component;

        private CropPreviewComponent(ActivityComponent activityComponent, CropPreviewActivity cropPreviewActivity) {
            this.component = activityComponent;
            // Runs before any injection, so the bottom sheet entry is never null when the map is
            // built.
            initialize(cropPreviewActivity);
        }

        private DispatchingInjector createFactory() {
            return DispatchingInjectors.create(buildFactoryMap(), FixedMap.empty());
        }

        private void initialize(final CropPreviewActivity cropPreviewActivity) {
            this.factoryProvider = new InstanceProvider() {
                @Override
                public ScopeHarbor.ScopeHarborChild get() {
                    // Returns a new factory per call, bound through self to this
                    // CropPreviewComponent.
                    return new CropPreviewContentFactory(component, self);
                }
            };
        }

        private CropPreviewActivity injectActivity(CropPreviewActivity cropPreviewActivity) {
            // The map and dispatching injector are rebuilt for every injection.
            ComponentMembersInjector.injectDispatchingAndroidInjector(cropPreviewActivity, createFactory());
            return cropPreviewActivity;
        }

        // Injector factory per injectable class; the bottom sheet entry is scoped to this activity.
        private Map buildFactoryMap() {
            // The size of 53 matches the put calls below. As in the other two maps, only the
            // WorkStatusBottomSheet entry is specific to this component and relies on initialize
            // having run.
            return FixedMap.builder(53).put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component)).put(DashboardActivity.class, ActivityComponent.getDashboardProvider(component)).put(ChatActivity.class, ActivityComponent.getChatProvider(component)).put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component)).put(NewFormActivity.class, ActivityComponent.getNewFormProvider(component)).put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component)).put(DailyActivity.class, ActivityComponent.getDailyProvider(component)).put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component)).put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component)).put(InstructionActivity.class, ActivityComponent.getInstructionProvider(component)).put(AboutActivity.class, ActivityComponent.getAboutProvider(component)).put(SettingsActivity.class, ActivityComponent.getSettingsProvider(component)).put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component)).put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component)).put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component)).put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component)).put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component)).put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component)).put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component)).put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component)).put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component)).put(SamlActivity.class, ActivityComponent.getSamlProvider(component)).put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component)).put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component)).put(LanguageActivity.class, ActivityComponent.getLanguageProvider(component)).put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component)).put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component)).put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component)).put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component)).put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component)).put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component)).put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component)).put(NewClientActivity.class, ActivityComponent.getNewClientProvider(component)).put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component)).put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component)).put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component)).put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component)).put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component)).put(AddClientActivity.class, ActivityComponent.getAddClientProvider(component)).put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component)).put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component)).put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component)).put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component)).put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component)).put(CameraActivity.class, ActivityComponent.getCameraProvider(component)).put(ScannerActivity.class, ActivityComponent.getScannerProvider(component)).put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component)).put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component)).put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component)).put(DarkModeActivity.class, ActivityComponent.getDarkModeProviderFor(component)).put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component)).put(WorkStatusBottomSheet.class, factoryProvider).put(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).build();
        }

        @Override
        public void inject(Object obj) {
            // Without the cast this would resolve to inject(Object) again and recurse. Any
            // argument that is not a CropPreviewActivity throws ClassCastException.
            inject((CropPreviewActivity) obj);
        }

        public void inject(CropPreviewActivity cropPreviewActivity) {
            injectActivity(cropPreviewActivity);
        }
    }
}
