package app.injection;

import com.lanmenia.app.carsharing.CarSharingHistoryActivity;
import com.lanmenia.app.carsharing.CarSharingMainActivity;
import com.lanmenia.app.chat.create.direct.CreateChatActivity;
import com.lanmenia.app.dashboard.ui.evvolin.daily.EvvoLinActivity;
import com.lanmenia.app.dashboard.ui.menu.NavigationAppActivity;
import com.lanmenia.app.dashboard.ui.menu.language.LanguageActivity;
import com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementsActivity;
import com.lanmenia.app.dashboard.ui.menu.settings.VehicleRemovalActivity;
import com.lanmenia.app.dashboard.ui.planning.completed.CompletedRoutesActivity;
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.distance.DChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.newclient.NewClientActivity;
import com.lanmenia.app.fuel.create.FuelCreateActivity;
import com.lanmenia.app.fuel.receptlist.TelsaRenListActivity;
import com.lanmenia.app.login.saml.SamlActivity;
import com.lanmenia.app.tachograph.TachographDownloadActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import data.WorkStatusRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

/**
 * Generated subcomponent implementations and factories for the activities and
 * for the work status bottom sheet shown inside each of them.
 */
public abstract class ActivityComponents {

    /**
     * Injects the work status bottom sheet shown inside a NewClientActivity. It hangs below the
     * activity subcomponent it was created for, so a sheet gets its own injector per activity and
     * not one shared across the whole app. Nothing here is cached: every inject call builds a
     * fresh ContentStore over a fresh WorkStatusRepository.
     */
    private static final class NewClientBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final NewClientBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final NewClientActivitySubcomponentImpl activitySubcomponentImpl;

        /**
         * The app component is the only dependency the shown methods read. It supplies the data
         * source behind every repository this subcomponent builds.
         */
        private NewClientBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, NewClientActivitySubcomponentImpl activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        /**
         * Builds a new store on every call. Two sheets injected through this subcomponent never
         * share a ContentStore or its repository, so state held in one store is not seen by the
         * other.
         */
        private ContentStore contentStore() {
            return new ContentStore(workStatusRepository());
        }

        /**
         * The store has to be fully built before it is handed to ContentInjector, which is why the
         * repository and store are created first. The same instance comes back so the caller can
         * chain on it.
         */
        private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
            ContentInjector.injectInstance(instance, contentStore());
            return instance;
        }

        /**
         * The repository is new per call, while its data source comes from whatever
         * AppComponentImpl.dataSource returns for the app component. Any sharing between
         * repositories therefore lives in that data source, not here.
         */
        private WorkStatusRepository workStatusRepository() {
            return new WorkStatusRepository(AppComponentImpl.dataSource(appComponentImpl));
        }

        /**
         * Public entry point for the sheet. It only delegates, so every injection of a
         * WorkStatusBottomSheet goes through the same store-building path above.
         */
        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectWorkStatusBottomSheet(instance);
        }
    }

    /**
     * Same wiring as NewClientBottomSheetSubcomponentImpl, but parented to the ChangeType activity
     * subcomponent. Each inject still gets its own store and repository.
     */
    private static final class ChangeTypeBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final ChangeTypeBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ChangeTypeActivitySubcomponentImpl activitySubcomponentImpl;

        private ChangeTypeBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, ChangeTypeActivitySubcomponentImpl activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        private ContentStore contentStore() {
            // A fresh store per call, as in the other bottom sheet subcomponents; nothing is kept
            // between injections.
            return new ContentStore(workStatusRepository());
        }

        private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
            ContentInjector.injectInstance(instance, contentStore());
            return instance;
        }

        private WorkStatusRepository workStatusRepository() {
            return new WorkStatusRepository(AppComponentImpl.dataSource(appComponentImpl));
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectWorkStatusBottomSheet(instance);
        }
    }

    /**
     * Same wiring as the other bottom sheet subcomponents, parented to the EvvoLin activity
     * subcomponent.
     */
    private static final class EvvoLinBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final EvvoLinBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final EvvoLinActivitySubcomponentImpl activitySubcomponentImpl;

        private EvvoLinBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, EvvoLinActivitySubcomponentImpl activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        private ContentStore contentStore() {
            // A new ContentStore per call, so repeated injections never share state through this
            // subcomponent.
            return new ContentStore(workStatusRepository());
        }

        private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
            ContentInjector.injectInstance(instance, contentStore());
            return instance;
        }

        private WorkStatusRepository workStatusRepository() {
            return new WorkStatusRepository(AppComponentImpl.dataSource(appComponentImpl));
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectWorkStatusBottomSheet(instance);
        }
    }

    /**
     * Same wiring as the other bottom sheet subcomponents, parented to the CreateChat activity
     * subcomponent.
     */
    private static final class CreateChatBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final CreateChatBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final CreateChatActivitySubcomponentImpl activitySubcomponentImpl;

        private CreateChatBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, CreateChatActivitySubcomponentImpl activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        private ContentStore contentStore() {
            // A new store and repository on every call, exactly as in the other sheet
            // subcomponents.
            return new ContentStore(workStatusRepository());
        }

        private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
            ContentInjector.injectInstance(instance, contentStore());
            return instance;
        }

        private WorkStatusRepository workStatusRepository() {
            return new WorkStatusRepository(AppComponentImpl.dataSource(appComponentImpl));
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectWorkStatusBottomSheet(instance);
        }
    }

    /**
     * Same wiring as the other bottom sheet subcomponents, parented to the CarSharingHistory
     * activity subcomponent.
     */
    private static final class CarSharingHistoryBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final CarSharingHistoryBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final CarSharingHistoryActivitySubcomponentImpl activitySubcomponentImpl;

        private CarSharingHistoryBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, CarSharingHistoryActivitySubcomponentImpl activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        private ContentStore contentStore() {
            // Fresh per call, with no caching.
            return new ContentStore(workStatusRepository());
        }

        private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
            ContentInjector.injectInstance(instance, contentStore());
            return instance;
        }

        private WorkStatusRepository workStatusRepository() {
            return new WorkStatusRepository(AppComponentImpl.dataSource(appComponentImpl));
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectWorkStatusBottomSheet(instance);
        }
    }

    /**
     * Same wiring as the other bottom sheet subcomponents, parented to the Measurements activity
     * subcomponent.
     */
    private static final class MeasurementsBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final MeasurementsBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final MeasurementsActivitySubcomponentImpl activitySubcomponentImpl;

        private MeasurementsBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, MeasurementsActivitySubcomponentImpl activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        private ContentStore contentStore() {
            // Fresh per call, with no caching.
            return new ContentStore(workStatusRepository());
        }

        private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
            ContentInjector.injectInstance(instance, contentStore());
            return instance;
        }

        private WorkStatusRepository workStatusRepository() {
            return new WorkStatusRepository(AppComponentImpl.dataSource(appComponentImpl));
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectWorkStatusBottomSheet(instance);
        }
    }

    /**
     * Same wiring as the other bottom sheet subcomponents, parented to the NavigationApp activity
     * subcomponent.
     */
    private static final class NavigationAppBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final NavigationAppBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final NavigationAppActivitySubcomponentImpl activitySubcomponentImpl;

        private NavigationAppBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl, NavigationAppActivitySubcomponentImpl activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        private ContentStore contentStore() {
            // Fresh per call, with no caching.
            return new ContentStore(workStatusRepository());
        }

        private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
            ContentInjector.injectInstance(instance, contentStore());
            return instance;
        }

        private WorkStatusRepository workStatusRepository() {
            return new WorkStatusRepository(AppComponentImpl.dataSource(appComponentImpl));
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectWorkStatusBottomSheet(instance);
        }
    }

    /**
     * Creates bottom sheet subcomponents under one particular NewClient activity subcomponent. It
     * captures both the app component and that activity subcomponent, so every sheet it creates
     * belongs to the same activity. A separate factory exists for each activity because each
     * bottom sheet implementation takes its own activity subcomponent type.
     */
    private static final class NewClientBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final NewClientActivitySubcomponentImpl activitySubcomponentImpl;

        private NewClientBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, NewClientActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            // Dagger's Preconditions.checkNotNull throws a NullPointerException on null. A null
            // sheet therefore fails here, before any subcomponent is built, instead of failing
            // later inside inject.
            Preconditions.checkNotNull(instance);
            return new NewClientBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Creates one NewClient activity subcomponent per create call. It holds only the app
     * component, so activity subcomponents built from it share that parent and nothing else.
     */
    private static final class NewClientActivitySubcomponentFactory implements NewClientActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private NewClientActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NewClientActivitySubcomponent create(NewClientActivity activity) {
            // A null activity is rejected with a NullPointerException before the subcomponent is
            // constructed.
            Preconditions.checkNotNull(activity);
            return new NewClientActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one ChangeType activity subcomponent. It follows the same rules
     * as the NewClient sheet factory.
     */
    private static final class ChangeTypeBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ChangeTypeActivitySubcomponentImpl activitySubcomponentImpl;

        private ChangeTypeBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, ChangeTypeActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            // Fails fast on a null sheet, as in every factory here.
            Preconditions.checkNotNull(instance);
            return new ChangeTypeBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a ChangeType activity subcomponent from the app component alone, producing a new one
     * per call.
     */
    private static final class ChangeTypeActivitySubcomponentFactory implements ChangeTypeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChangeTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ChangeTypeActivitySubcomponent create(ChangeTypeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeTypeActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one EvvoLin activity subcomponent.
     */
    private static final class EvvoLinBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final EvvoLinActivitySubcomponentImpl activitySubcomponentImpl;

        private EvvoLinBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, EvvoLinActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            // A null sheet throws before construction.
            Preconditions.checkNotNull(instance);
            return new EvvoLinBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a EvvoLin activity subcomponent per call. A null activity throws
     * NullPointerException.
     */
    private static final class EvvoLinActivitySubcomponentFactory implements EvvoLinActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EvvoLinActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EvvoLinActivitySubcomponent create(EvvoLinActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EvvoLinActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CreateChat activity subcomponent.
     */
    private static final class CreateChatBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final CreateChatActivitySubcomponentImpl activitySubcomponentImpl;

        private CreateChatBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, CreateChatActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new CreateChatBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a CreateChat activity subcomponent per call from the app component.
     */
    private static final class CreateChatActivitySubcomponentFactory implements CreateChatActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CreateChatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CreateChatActivitySubcomponent create(CreateChatActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CreateChatActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CarSharingHistory activity subcomponent.
     */
    private static final class CarSharingHistoryBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final CarSharingHistoryActivitySubcomponentImpl activitySubcomponentImpl;

        private CarSharingHistoryBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, CarSharingHistoryActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new CarSharingHistoryBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a CarSharingHistory activity subcomponent per call from the app component.
     */
    private static final class CarSharingHistoryActivitySubcomponentFactory implements CarSharingHistoryActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CarSharingHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CarSharingHistoryActivitySubcomponent create(CarSharingHistoryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CarSharingHistoryActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Measurements activity subcomponent.
     */
    private static final class MeasurementsBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final MeasurementsActivitySubcomponentImpl activitySubcomponentImpl;

        private MeasurementsBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, MeasurementsActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new MeasurementsBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a Measurements activity subcomponent per call from the app component.
     */
    private static final class MeasurementsActivitySubcomponentFactory implements MeasurementsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MeasurementsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MeasurementsActivitySubcomponent create(MeasurementsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MeasurementsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one NavigationApp activity subcomponent.
     */
    private static final class NavigationAppBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final NavigationAppActivitySubcomponentImpl activitySubcomponentImpl;

        private NavigationAppBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, NavigationAppActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new NavigationAppBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a NavigationApp activity subcomponent per call from the app component.
     */
    private static final class NavigationAppActivitySubcomponentFactory implements NavigationAppActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private NavigationAppActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NavigationAppActivitySubcomponent create(NavigationAppActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NavigationAppActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one VehicleRemoval activity subcomponent. The sheet
     * subcomponent it returns receives that activity subcomponent and the sheet.
     */
    private static final class VehicleRemovalBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final VehicleRemovalActivitySubcomponentImpl activitySubcomponentImpl;

        private VehicleRemovalBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, VehicleRemovalActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new VehicleRemovalBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a VehicleRemoval activity subcomponent per call from the app component.
     */
    private static final class VehicleRemovalActivitySubcomponentFactory implements VehicleRemovalActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VehicleRemovalActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public VehicleRemovalActivitySubcomponent create(VehicleRemovalActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VehicleRemovalActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Language activity subcomponent.
     */
    private static final class LanguageBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final LanguageActivitySubcomponentImpl activitySubcomponentImpl;

        private LanguageBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, LanguageActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new LanguageBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a Language activity subcomponent per call from the app component.
     */
    private static final class LanguageActivitySubcomponentFactory implements LanguageActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LanguageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public LanguageActivitySubcomponent create(LanguageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LanguageActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one TachographDownload activity subcomponent.
     */
    private static final class TachographDownloadBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final TachographDownloadActivitySubcomponentImpl activitySubcomponentImpl;

        private TachographDownloadBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, TachographDownloadActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new TachographDownloadBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a TachographDownload activity subcomponent per call from the app component.
     */
    private static final class TachographDownloadActivitySubcomponentFactory implements TachographDownloadActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TachographDownloadActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TachographDownloadActivitySubcomponent create(TachographDownloadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TachographDownloadActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CompletedRoutes activity subcomponent.
     */
    private static final class CompletedRoutesBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final CompletedRoutesActivitySubcomponentImpl activitySubcomponentImpl;

        private CompletedRoutesBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, CompletedRoutesActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new CompletedRoutesBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a CompletedRoutes activity subcomponent per call from the app component.
     */
    private static final class CompletedRoutesActivitySubcomponentFactory implements CompletedRoutesActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CompletedRoutesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CompletedRoutesActivitySubcomponent create(CompletedRoutesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CompletedRoutesActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Saml activity subcomponent.
     */
    private static final class SamlBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final SamlActivitySubcomponentImpl activitySubcomponentImpl;

        private SamlBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, SamlActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new SamlBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a Saml activity subcomponent per call from the app component.
     */
    private static final class SamlActivitySubcomponentFactory implements SamlActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SamlActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SamlActivitySubcomponent create(SamlActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SamlActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one TelsaRenList activity subcomponent.
     */
    private static final class TelsaRenListBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final TelsaRenListActivitySubcomponentImpl activitySubcomponentImpl;

        private TelsaRenListBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, TelsaRenListActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new TelsaRenListBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a TelsaRenList activity subcomponent per call from the app component.
     */
    private static final class TelsaRenListActivitySubcomponentFactory implements TelsaRenListActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TelsaRenListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TelsaRenListActivitySubcomponent create(TelsaRenListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TelsaRenListActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one FuelCreate activity subcomponent.
     */
    private static final class FuelCreateBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final FuelCreateActivitySubcomponentImpl activitySubcomponentImpl;

        private FuelCreateBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, FuelCreateActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new FuelCreateBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a FuelCreate activity subcomponent per call from the app component.
     */
    private static final class FuelCreateActivitySubcomponentFactory implements FuelCreateActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FuelCreateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FuelCreateActivitySubcomponent create(FuelCreateActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FuelCreateActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CarSharingMain activity subcomponent.
     */
    private static final class CarSharingMainBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final CarSharingMainActivitySubcomponentImpl activitySubcomponentImpl;

        private CarSharingMainBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, CarSharingMainActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new CarSharingMainBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a CarSharingMain activity subcomponent per call from the app component.
     */
    private static final class CarSharingMainActivitySubcomponentFactory implements CarSharingMainActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CarSharingMainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CarSharingMainActivitySubcomponent create(CarSharingMainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CarSharingMainActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one DChangeType activity subcomponent.
     */
    private static final class DChangeTypeBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final DChangeTypeActivitySubcomponentImpl activitySubcomponentImpl;

        private DChangeTypeBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, DChangeTypeActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new DChangeTypeBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a DChangeType activity subcomponent per call from the app component.
     */
    private static final class DChangeTypeActivitySubcomponentFactory implements DChangeTypeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DChangeTypeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DChangeTypeActivitySubcomponent create(DChangeTypeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DChangeTypeActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Worktime activity subcomponent. Like the others, it rejects
     * a null sheet before building anything.
     */
    private static final class WorktimeBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final WorktimeActivitySubcomponentImpl activitySubcomponentImpl;

        private WorktimeBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl, WorktimeActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new WorktimeBottomSheetSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }
}
