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

// Injectors for the completed routes, SAML and fuel receipt screens and for the
// work status bottom sheet shown inside each of them.
public abstract class ActivityComponents {

    /**
     * Builds the bottom sheet injector for sheets shown on the completed routes screen. It holds
     * both the app-level component and the screen component so the content it creates can reach
     * either.
     */
    private static final class CompletedRoutesContentBuilder implements WorkStatusSubcomponent.Factory {

        private final ActivityComponent appComponent;

        private final CompletedRoutesComponent module;

        private CompletedRoutesContentBuilder(
                ActivityComponent appComponent,
                CompletedRoutesComponent module) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public wa.b_2 a(Object seedInstance) {
            // Any seed that is not a WorkStatusBottomSheet fails here with ClassCastException. A
            // null seed passes the cast.
            return createContent((WorkStatusBottomSheet) seedInstance);
        }

        public WorkStatusSubcomponent createContent(WorkStatusBottomSheet module) {
            ya.c_2.a(module);
            // this.module is the owning screen component. The parameter named module is the bottom
            // sheet being injected, and it shadows the field inside this method.
            return new CompletedRoutesContent(appComponent, this.module, module);
        }
    }

    /**
     * Same role as CompletedRoutesContentBuilder, but tied to a SamlComponent.
     */
    private static final class SamlContentBuilder implements WorkStatusSubcomponent.Factory {

        private final ActivityComponent appComponent;

        private final SamlComponent module;

        private SamlContentBuilder(
                ActivityComponent appComponent,
                SamlComponent module) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public wa.b_2 a(Object seedInstance) {
            return createContent((WorkStatusBottomSheet) seedInstance);
        }

        public WorkStatusSubcomponent createContent(WorkStatusBottomSheet module) {
            ya.c_2.a(module);
            return new SamlContent(appComponent, this.module, module);
        }
    }

    /**
     * Same role as CompletedRoutesContentBuilder, but tied to a TelsaRenComponent.
     */
    private static final class TelsaRenContentBuilder implements WorkStatusSubcomponent.Factory {

        private final ActivityComponent appComponent;

        private final TelsaRenComponent module;

        private TelsaRenContentBuilder(
                ActivityComponent appComponent,
                TelsaRenComponent module) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public wa.b_2 a(Object seedInstance) {
            return createContent((WorkStatusBottomSheet) seedInstance);
        }

        public WorkStatusSubcomponent createContent(WorkStatusBottomSheet module) {
            ya.c_2.a(module);
            return new TelsaRenContent(appComponent, this.module, module);
        }
    }

    /**
     * Injector for CompletedRoutesActivity. Every screen provider comes from appComponent, except
     * the one for WorkStatusBottomSheet, which this component owns.
     */
    private static final class CompletedRoutesComponent implements CompletedRoutesActivitySubcomponent {

        private ya.d_2 provider;

        private final CompletedRoutesComponent self = this;

        private final ActivityComponent appComponent;

        private CompletedRoutesComponent(
                ActivityComponent appComponent,
                CompletedRoutesActivity completedRoutesActivityParameter) {
            this.appComponent = appComponent;

            initialize(completedRoutesActivityParameter);
        }

        /**
         * Static accessor used by the anonymous provider in initialize to reach the enclosing
         * component's appComponent.
         */
        static ActivityComponent getAppComponent(CompletedRoutesComponent component) {
            return component.appComponent;
        }

        /**
         * Static accessor that returns this component, so the builder created by the provider is
         * bound to the component that made it.
         */
        static CompletedRoutesComponent getSelf(CompletedRoutesComponent component) {
            return component.self;
        }

        private wa.c_2 createFactory() {
            // The map and factory are built anew on every call, so each injected activity gets its
            // own factory rather than a shared one.
            return wa.d_2.a(getMapOfClassAndProviderOfAndroidInjectorFactoryOf(), Y3.p_2.g());
        }

        private void initialize(final CompletedRoutesActivity completedRoutesActivityParameter) {

            // provider must be assigned here, from the constructor, before any injection.
            // getMapOfClassAndProviderOfAndroidInjectorFactoryOf reads the field, and a map built
            // before this line would hold null for WorkStatusBottomSheet.
            this.provider = new ya.d_2() {
                @Override
                public WorkStatusSubcomponent.Factory get() {
                    // Each get() returns a new builder, so no builder instance is shared between
                    // two bottom sheets.
                    return new CompletedRoutesContentBuilder(
                            CompletedRoutesComponent.getAppComponent(CompletedRoutesComponent.this),
                            CompletedRoutesComponent.getSelf(CompletedRoutesComponent.this));
                }
            };
        }

        /**
         * Gives the activity a factory whose map also covers WorkStatusBottomSheet, so sheets
         * opened from this screen are injected through this component.
         */
        private CompletedRoutesActivity injectActivity(CompletedRoutesActivity instance) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(
                    instance, createFactory());
            return instance;
        }

        private Map getMapOfClassAndProviderOfAndroidInjectorFactoryOf() {
            // The argument 53 equals the number of entries added below. Adding or removing a
            // screen means changing both the count and the list, and SamlComponent and
            // TelsaRenComponent carry the same 53 entries in the same order, so all three must
            // be kept in step.
            return Y3.p_2.a(53)
                    .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
                    .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
                    .f(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
                    .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
                    .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
                    .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
                    .f(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
                    .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
                    .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
                    .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
                    .f(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
                    .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
                    .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
                    .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
                    .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
                    .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
                    .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
                    .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
                    .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
                    .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
                    .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
                    .f(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
                    .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
                    .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
                    .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
                    .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
                    .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
                    .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
                    .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
                    .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
                    .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
                    .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
                    .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
                    .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
                    .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
                    .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
                    .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
                    .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
                    .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
                    .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
                    .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
                    .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
                    .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
                    .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
                    .f(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
                    .f(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
                    .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
                    .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
                    .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
                    .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
                    .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
                    .f(WorkStatusBottomSheet.class, provider)
                    .f(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
                    .a();
        }

        @Override
        public void a(Object instance) {
            // Only a CompletedRoutesActivity is accepted here; any other type throws
            // ClassCastException.
            injectMembers((CompletedRoutesActivity) instance);
        }

        public void injectMembers(CompletedRoutesActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown on the completed routes screen. The sheet passed to
     * the constructor is not kept, and each call to a injects whatever instance it is given.
     */
    private static final class CompletedRoutesContent implements WorkStatusSubcomponent {

        private final CompletedRoutesContent self = this;

        private final ActivityComponent appComponent;

        private final CompletedRoutesComponent parent;

        private CompletedRoutesContent(
                ActivityComponent appComponent,
                CompletedRoutesComponent parent,
                WorkStatusBottomSheet instance) {
            this.appComponent = appComponent;

            this.parent = parent;
        }

        private ContentStore createContentStore() {
            // A new ContentStore with a new PlanningRepository is built for every injection, so
            // two bottom sheets never share a store.
            return new ContentStore(createRepository());
        }

        /**
         * Returns the same instance it was given, after setting its ContentStore.
         */
        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet instance) {
            ContentInjector.injectContentStore(instance, createContentStore());
            return instance;
        }

        private PlanningRepository createRepository() {
            // The repository takes its context from appComponent, not from the bottom sheet or the
            // activity hosting it.
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            // Only a WorkStatusBottomSheet is accepted here; any other type throws
            // ClassCastException.
            injectInstance((WorkStatusBottomSheet) instance);
        }

        public void injectInstance(WorkStatusBottomSheet instance) {
            injectContent(instance);
        }
    }

    /**
     * Injector for SamlActivity, built the same way as CompletedRoutesComponent, with its own
     * provider for WorkStatusBottomSheet.
     */
    private static final class SamlComponent implements SamlActivitySubcomponent {

        private ya.d_2 provider;

        private final SamlComponent self = this;

        private final ActivityComponent appComponent;

        private SamlComponent(ActivityComponent appComponent, SamlActivity samlActivityParameter) {
            this.appComponent = appComponent;

            initialize(samlActivityParameter);
        }

        static ActivityComponent getAppComponent(SamlComponent component) {
            return component.appComponent;
        }

        static SamlComponent getSelf(SamlComponent component) {
            return component.self;
        }

        private wa.c_2 createFactory() {
            // Rebuilt on every injection, the same as in CompletedRoutesComponent.
            return wa.d_2.a(getMapOfClassAndProviderOfAndroidInjectorFactoryOf(), Y3.p_2.g());
        }

        private void initialize(final SamlActivity samlActivityParameter) {

            // Must be assigned before the map below is built, because the WorkStatusBottomSheet
            // entry reads this field.
            this.provider = new ya.d_2() {
                @Override
                public WorkStatusSubcomponent.Factory get() {
                    return new SamlContentBuilder(
                            SamlComponent.getAppComponent(SamlComponent.this),
                            SamlComponent.getSelf(SamlComponent.this));
                }
            };
        }

        private SamlActivity injectActivity(SamlActivity instance) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(
                    instance, createFactory());
            return instance;
        }

        private Map getMapOfClassAndProviderOfAndroidInjectorFactoryOf() {
            // The count of 53 matches the entries below and the lists in the other two components.
            // Only the WorkStatusBottomSheet entry differs, using this component's provider.
            return Y3.p_2.a(53)
                    .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
                    .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
                    .f(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
                    .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
                    .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
                    .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
                    .f(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
                    .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
                    .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
                    .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
                    .f(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
                    .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
                    .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
                    .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
                    .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
                    .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
                    .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
                    .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
                    .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
                    .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
                    .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
                    .f(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
                    .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
                    .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
                    .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
                    .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
                    .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
                    .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
                    .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
                    .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
                    .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
                    .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
                    .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
                    .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
                    .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
                    .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
                    .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
                    .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
                    .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
                    .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
                    .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
                    .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
                    .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
                    .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
                    .f(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
                    .f(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
                    .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
                    .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
                    .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
                    .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
                    .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
                    .f(WorkStatusBottomSheet.class, provider)
                    .f(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
                    .a();
        }

        @Override
        public void a(Object instance) {
            // Only a SamlActivity is accepted here; any other type throws ClassCastException.
            injectMembers((SamlActivity) instance);
        }

        public void injectMembers(SamlActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Bottom sheet injector used under the SAML screen. It builds the same ContentStore and
     * PlanningRepository pair as CompletedRoutesContent.
     */
    private static final class SamlContent implements WorkStatusSubcomponent {

        private final SamlContent self = this;

        private final ActivityComponent appComponent;

        private final SamlComponent parent;

        private SamlContent(
                ActivityComponent appComponent,
                SamlComponent parent,
                WorkStatusBottomSheet instance) {
            this.appComponent = appComponent;

            this.parent = parent;
        }

        private ContentStore createContentStore() {
            // A new store and repository are built for each injection.
            return new ContentStore(createRepository());
        }

        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet instance) {
            ContentInjector.injectContentStore(instance, createContentStore());
            return instance;
        }

        private PlanningRepository createRepository() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            injectInstance((WorkStatusBottomSheet) instance);
        }

        public void injectInstance(WorkStatusBottomSheet instance) {
            injectContent(instance);
        }
    }

    /**
     * Injector for TelsaRenListActivity, built the same way as CompletedRoutesComponent, with
     * its own provider for WorkStatusBottomSheet.
     */
    private static final class TelsaRenComponent implements TelsaRenListActivitySubcomponent {

        private ya.d_2 provider;

        private final TelsaRenComponent self = this;

        private final ActivityComponent appComponent;

        private TelsaRenComponent(
                ActivityComponent appComponent,
                TelsaRenListActivity telsaRenListActivityParameter) {
            this.appComponent = appComponent;

            initialize(telsaRenListActivityParameter);
        }

        static ActivityComponent getAppComponent(TelsaRenComponent component) {
            return component.appComponent;
        }

        static TelsaRenComponent getSelf(TelsaRenComponent component) {
            return component.self;
        }

        private wa.c_2 createFactory() {
            return wa.d_2.a(getMapOfClassAndProviderOfAndroidInjectorFactoryOf(), Y3.p_2.g());
        }

        private void initialize(final TelsaRenListActivity telsaRenListActivityParameter) {

            // Must be assigned before the map below is built, because the WorkStatusBottomSheet
            // entry reads this field.
            this.provider = new ya.d_2() {
                @Override
                public WorkStatusSubcomponent.Factory get() {
                    return new TelsaRenContentBuilder(
                            TelsaRenComponent.getAppComponent(TelsaRenComponent.this),
                            TelsaRenComponent.getSelf(TelsaRenComponent.this));
                }
            };
        }

        private TelsaRenListActivity injectActivity(
                TelsaRenListActivity instance) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(
                    instance, createFactory());
            return instance;
        }

        private Map getMapOfClassAndProviderOfAndroidInjectorFactoryOf() {
            // The count of 53 matches the entries below and the lists in the other two components.
            // Only the WorkStatusBottomSheet entry differs, using this component's provider.
            return Y3.p_2.a(53)
                    .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
                    .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
                    .f(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
                    .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
                    .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
                    .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
                    .f(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
                    .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
                    .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
                    .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
                    .f(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
                    .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
                    .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
                    .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
                    .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
                    .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
                    .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
                    .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
                    .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
                    .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
                    .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
                    .f(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
                    .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
                    .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
                    .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
                    .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
                    .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
                    .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
                    .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
                    .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
                    .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
                    .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
                    .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
                    .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
                    .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
                    .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
                    .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
                    .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
                    .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
                    .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
                    .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
                    .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
                    .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
                    .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
                    .f(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
                    .f(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
                    .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
                    .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
                    .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
                    .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
                    .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
                    .f(WorkStatusBottomSheet.class, provider)
                    .f(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
                    .a();
        }

        @Override
        public void a(Object instance) {
            // Only a TelsaRenListActivity is accepted here; any other type throws
            // ClassCastException.
            injectMembers((TelsaRenListActivity) instance);
        }

        public void injectMembers(TelsaRenListActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Bottom sheet injector used under the fuel receipt list screen. It builds the same
     * ContentStore and PlanningRepository pair as CompletedRoutesContent.
     */
    private static final class TelsaRenContent implements WorkStatusSubcomponent {

        private final TelsaRenContent self = this;

        private final ActivityComponent appComponent;

        private final TelsaRenComponent parent;

        private TelsaRenContent(
                ActivityComponent appComponent,
                TelsaRenComponent parent,
                WorkStatusBottomSheet instance) {
            this.appComponent = appComponent;

            this.parent = parent;
        }

        private ContentStore createContentStore() {
            // A new store and repository are built for each injection.
            return new ContentStore(createRepository());
        }

        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet instance) {
            ContentInjector.injectContentStore(instance, createContentStore());
            return instance;
        }

        private PlanningRepository createRepository() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            injectInstance((WorkStatusBottomSheet) instance);
        }

        public void injectInstance(WorkStatusBottomSheet instance) {
            injectContent(instance);
        }
    }
}
