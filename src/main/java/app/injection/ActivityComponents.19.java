package app.injection;

import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;
import com.lanmenia.app.carsharing.CarSharingPlaceActivity;
import com.lanmenia.app.carsharing.edit.BookingEditActivity;
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity;
import com.lanmenia.app.carsharing.search.SearchDestinationActivity;
import com.lanmenia.app.chat.attachment.location.SendLocationActivity;
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity;
import com.lanmenia.app.dashboard.ui.addproject.AddProjectActivity;
import com.lanmenia.app.dashboard.ui.obberex.choose.ChooseFormActivity;
import com.lanmenia.app.dashboard.ui.obberex.details.FormDetailsActivity;
import com.lanmenia.app.dashboard.ui.menu.darkmode.DarkModeActivity;
import com.lanmenia.app.dashboard.ui.route.settings.ZenreRoActivity;
import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodsActivity;
import com.lanmenia.app.login.AdminCarSelectActivity;
import com.lanmenia.app.utils.CameraActivity;
import com.lanmenia.app.utils.CameraPreview;
import com.lanmenia.app.utils.scanner.CropPreviewActivity;
import com.lanmenia.app.utils.scanner.ScannerActivity;

// Per-screen component implementations and the factories that create them.
public abstract class ActivityComponents {

    /**
     * Fragment-level component for the dark mode screen. Its one job is to give a
     * WorkStatusBottomSheet its ContentStore. The constructor takes the sheet but keeps only the
     * two parent components, so an instance holds no reference to any sheet.
     */
    private static final class DarkModeContent implements ScopeHarbor {
        private final ActivityComponent appComponent;
        private final DarkModeComponent activityComponent;
        private final DarkModeContent self = this;

        private DarkModeContent(
                ActivityComponent appComponent,
                DarkModeComponent activityComponent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Builds a new ContentStore, with a new PlanningRepository inside it, on every call.
         * Nothing is cached here, so two injections never share a store.
         */
        private ContentStore createDelegate() {
            return new ContentStore(createModule());
        }

        /**
         * Returns the same sheet it was given, after ContentInjector has been handed the newly
         * built store for it.
         */
        private WorkStatusBottomSheet injectDelegate(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createDelegate());
            return instance;
        }

        /**
         * The repository's context comes from the application-level component, not from the dark
         * mode activity component held alongside it.
         */
        private PlanningRepository createModule() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        /**
         * Generic entry point through ScopeHarbor. Any object that is not a WorkStatusBottomSheet
         * fails with ClassCastException before a store or repository is built.
         */
        @Override
        public void a(Object instance) {
            injectFragment((WorkStatusBottomSheet) instance);
        }

        /**
         * Each call builds its own store and repository, so injecting the same sheet twice hands
         * it two separate stores.
         */
        public void injectFragment(WorkStatusBottomSheet fragment) {
            injectDelegate(fragment);
        }
    }

    /**
     * Creates one DarkModeContent per bottom sheet. Each one it returns is tied to the same pair
     * of application and dark mode components.
     */
    private static final class DarkModeContentFactory
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final DarkModeComponent activityComponent;

        private DarkModeContentFactory(
                ActivityComponent appComponent,
                DarkModeComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The argument must be a WorkStatusBottomSheet, or the cast throws ClassCastException.
         */
        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        /**
         * Returns a new DarkModeContent on every call. Sheets never share a fragment component
         * from this factory.
         */
        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new DarkModeContent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds the dark mode activity component from the application component and the
     * DarkModeActivity it serves. Only a DarkModeActivity passes the cast in a(Object); any other
     * activity throws ClassCastException.
     */
    private static final class DarkModeActivityComponentBuilder
            implements ScopeWhiskey.Factory {
        private final ActivityComponent appComponent;

        private DarkModeActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((DarkModeActivity) activity);
        }

        public ScopeWhiskey createActivityComponent(DarkModeActivity activity) {
            ya.c_2.a(activity);
            return new DarkModeComponent(appComponent, activity);
        }
    }

    /**
     * Does the same injection as DarkModeContent, but under the send location screen's component.
     * The store and repository are still built fresh for each injection, and the context still
     * comes from the application component.
     */
    private static final class SendLocationContent implements ScopeHarbor {
        private final ActivityComponent appComponent;
        private final SendLocationComponent activityComponent;
        private final SendLocationContent self = this;

        private SendLocationContent(
                ActivityComponent appComponent,
                SendLocationComponent activityComponent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createModule());
        }

        private WorkStatusBottomSheet injectDelegate(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createDelegate());
            return instance;
        }

        private PlanningRepository createModule() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            injectFragment((WorkStatusBottomSheet) instance);
        }

        public void injectFragment(WorkStatusBottomSheet fragment) {
            injectDelegate(fragment);
        }
    }

    /**
     * Produces a new SendLocationContent for each WorkStatusBottomSheet, bound to the send
     * location activity component given at construction.
     */
    private static final class SendLocationContentFactory
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final SendLocationComponent activityComponent;

        private SendLocationContentFactory(
                ActivityComponent appComponent,
                SendLocationComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new SendLocationContent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds the send location activity component. a(Object) accepts only a SendLocationActivity
     * and throws ClassCastException for anything else.
     */
    private static final class SendLocationActivityComponentBuilder
            implements ScopeTango.Factory {
        private final ActivityComponent appComponent;

        private SendLocationActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((SendLocationActivity) activity);
        }

        public ScopeTango createActivityComponent(SendLocationActivity activity) {
            ya.c_2.a(activity);
            return new SendLocationComponent(appComponent, activity);
        }
    }

    /**
     * Fragment component for the crop preview screen. On each call it injects a
     * WorkStatusBottomSheet with a new ContentStore wrapped around a new PlanningRepository.
     */
    private static final class CropPreviewContent implements ScopeHarbor {
        private final ActivityComponent appComponent;
        private final CropPreviewComponent activityComponent;
        private final CropPreviewContent self = this;

        private CropPreviewContent(
                ActivityComponent appComponent,
                CropPreviewComponent activityComponent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createModule());
        }

        private WorkStatusBottomSheet injectDelegate(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createDelegate());
            return instance;
        }

        private PlanningRepository createModule() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            injectFragment((WorkStatusBottomSheet) instance);
        }

        public void injectFragment(WorkStatusBottomSheet fragment) {
            injectDelegate(fragment);
        }
    }

    /**
     * Returns a new CropPreviewContent per sheet, always paired with the crop preview activity
     * component it was given.
     */
    private static final class CropPreviewContentFactory
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final CropPreviewComponent activityComponent;

        private CropPreviewContentFactory(
                ActivityComponent appComponent,
                CropPreviewComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new CropPreviewContent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Creates the crop preview activity component. Only a CropPreviewActivity gets through the
     * cast in a(Object).
     */
    private static final class CropPreviewActivityComponentBuilder
            implements ScopeSpan.Factory {
        private final ActivityComponent appComponent;

        private CropPreviewActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((CropPreviewActivity) activity);
        }

        public ScopeSpan createActivityComponent(CropPreviewActivity activity) {
            ya.c_2.a(activity);
            return new CropPreviewComponent(appComponent, activity);
        }
    }

    /**
     * Fragment component for the camera preview screen. The methods named for chat inject a
     * WorkStatusBottomSheet. Like the other sheet components, it builds a new ContentStore and
     * PlanningRepository on each call.
     */
    private static final class CameraPreviewFragmentComponent implements ScopeHarbor {
        private final ActivityComponent appComponent;
        private final PreviewInjector activityComponent;
        private final CameraPreviewFragmentComponent self = this;

        private CameraPreviewFragmentComponent(
                ActivityComponent appComponent,
                PreviewInjector activityComponent,
                WorkStatusBottomSheet chatFragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createChatModule());
        }

        private WorkStatusBottomSheet injectChat(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createDelegate());
            return instance;
        }

        private PlanningRepository createChatModule() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            injectChatMembers((WorkStatusBottomSheet) instance);
        }

        public void injectChatMembers(WorkStatusBottomSheet instance) {
            injectChat(instance);
        }
    }

    /**
     * Returns a new CameraPreviewFragmentComponent per sheet. All of them share the
     * PreviewInjector this factory was built with.
     */
    private static final class CameraPreviewFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final PreviewInjector activityComponent;

        private CameraPreviewFragmentComponentBuilder(
                ActivityComponent appComponent,
                PreviewInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new CameraPreviewFragmentComponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a PreviewInjector for a CameraPreview activity. a(Object) throws ClassCastException
     * for any other type.
     */
    private static final class CameraPreviewActivityComponentBuilder
            implements ScopeHub.Factory {
        private final ActivityComponent appComponent;

        private CameraPreviewActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((CameraPreview) activity);
        }

        public ScopeHub createActivityComponent(CameraPreview activity) {
            ya.c_2.a(activity);
            return new PreviewInjector(appComponent, activity);
        }
    }

    /**
     * Fragment component for the scanner screen. It gives each WorkStatusBottomSheet its own new
     * ContentStore over a new PlanningRepository.
     */
    private static final class ScannerFragmentComponent implements ScopeHarbor {
        private final ActivityComponent appComponent;
        private final ScannerInjector activityComponent;
        private final ScannerFragmentComponent self = this;

        private ScannerFragmentComponent(
                ActivityComponent appComponent,
                ScannerInjector activityComponent,
                WorkStatusBottomSheet chatFragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createChatModule());
        }

        private WorkStatusBottomSheet injectChat(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createDelegate());
            return instance;
        }

        private PlanningRepository createChatModule() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            injectChatMembers((WorkStatusBottomSheet) instance);
        }

        public void injectChatMembers(WorkStatusBottomSheet instance) {
            injectChat(instance);
        }
    }

    /**
     * Returns a new ScannerFragmentComponent per sheet, bound to the ScannerInjector passed in.
     */
    private static final class ScannerFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final ScannerInjector activityComponent;

        private ScannerFragmentComponentBuilder(
                ActivityComponent appComponent,
                ScannerInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new ScannerFragmentComponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a ScannerInjector from the application component and a ScannerActivity. Any other
     * activity type fails the cast in a(Object).
     */
    private static final class ScannerActivityComponentBuilder
            implements ScopePapa.Factory {
        private final ActivityComponent appComponent;

        private ScannerActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((ScannerActivity) activity);
        }

        public ScopePapa createActivityComponent(ScannerActivity activity) {
            ya.c_2.a(activity);
            return new ScannerInjector(appComponent, activity);
        }
    }

    /**
     * Fragment component for the camera screen. It builds the store and repository per call, the
     * same way the other sheet components do.
     */
    private static final class CameraFragmentComponent implements ScopeHarbor {
        private final ActivityComponent appComponent;
        private final CameraInjector activityComponent;
        private final CameraFragmentComponent self = this;

        private CameraFragmentComponent(
                ActivityComponent appComponent,
                CameraInjector activityComponent,
                WorkStatusBottomSheet chatFragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createChatModule());
        }

        private WorkStatusBottomSheet injectChat(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createDelegate());
            return instance;
        }

        private PlanningRepository createChatModule() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            injectChatMembers((WorkStatusBottomSheet) instance);
        }

        public void injectChatMembers(WorkStatusBottomSheet instance) {
            injectChat(instance);
        }
    }

    /**
     * Returns one new CameraFragmentComponent per sheet, bound to the given CameraInjector.
     */
    private static final class CameraFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final CameraInjector activityComponent;

        private CameraFragmentComponentBuilder(
                ActivityComponent appComponent,
                CameraInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new CameraFragmentComponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a CameraInjector for a CameraActivity. a(Object) rejects other types with
     * ClassCastException.
     */
    private static final class CameraActivityComponentBuilder
            implements ScopeGate.Factory {
        private final ActivityComponent appComponent;

        private CameraActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((CameraActivity) activity);
        }

        public ScopeGate createActivityComponent(CameraActivity activity) {
            ya.c_2.a(activity);
            return new CameraInjector(appComponent, activity);
        }
    }

    /**
     * Fragment component for the car sharing place screen. The method named for an event bus
     * actually builds a PlanningRepository. Each inject call creates a new repository and a new
     * ContentStore around it.
     */
    private static final class CarSharingPlaceFragmentComponent implements ScopeHarbor {
        private final ActivityComponent appComponent;
        private final CarSharingPlaceInjector activityComponent;
        private final CarSharingPlaceFragmentComponent self = this;

        private CarSharingPlaceFragmentComponent(
                ActivityComponent appComponent,
                CarSharingPlaceInjector activityComponent,
                WorkStatusBottomSheet onMapFragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private ContentStore createDelegate() {
            return new ContentStore(createEventBus());
        }

        private WorkStatusBottomSheet injectEvent(WorkStatusBottomSheet instance) {
            ContentInjector.inject(instance, createDelegate());
            return instance;
        }

        private PlanningRepository createEventBus() {
            return new PlanningRepository(ActivityComponent.getContext(appComponent));
        }

        @Override
        public void a(Object instance) {
            inject((WorkStatusBottomSheet) instance);
        }

        public void inject(WorkStatusBottomSheet instance) {
            injectEvent(instance);
        }
    }

    /**
     * Returns a new CarSharingPlaceFragmentComponent per sheet, tied to the
     * CarSharingPlaceInjector passed in.
     */
    private static final class CarSharingPlaceFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final CarSharingPlaceInjector activityComponent;

        private CarSharingPlaceFragmentComponentBuilder(
                ActivityComponent appComponent,
                CarSharingPlaceInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new CarSharingPlaceFragmentComponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a CarSharingPlaceInjector for a CarSharingPlaceActivity. a(Object) throws
     * ClassCastException for any other object.
     */
    private static final class CarSharingPlaceActivityComponentBuilder
            implements ScopeLedge.Factory {
        private final ActivityComponent appComponent;

        private CarSharingPlaceActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((CarSharingPlaceActivity) activity);
        }

        public ScopeLedge createActivityComponent(CarSharingPlaceActivity activity) {
            ya.c_2.a(activity);
            return new CarSharingPlaceInjector(appComponent, activity);
        }
    }

    /**
     * Gives each WorkStatusBottomSheet a new BookingEditSubcomponent. It is built from the
     * application component, the booking edit activity component and the sheet itself.
     */
    private static final class BookingEditFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final BookingEditInjector activityComponent;

        private BookingEditFragmentComponentBuilder(
                ActivityComponent appComponent,
                BookingEditInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new BookingEditSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a BookingEditInjector for a BookingEditActivity. Only that type passes a(Object).
     */
    private static final class BookingEditActivityComponentBuilder
            implements ScopeFront.Factory {
        private final ActivityComponent appComponent;

        private BookingEditActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((BookingEditActivity) activity);
        }

        public ScopeFront createActivityComponent(BookingEditActivity activity) {
            ya.c_2.a(activity);
            return new BookingEditInjector(appComponent, activity);
        }
    }

    /**
     * Returns a new CarSharingCreateSubcomponent per sheet, built with the
     * CarSharingCreateInjector held here.
     */
    private static final class CarSharingCreateFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final CarSharingCreateInjector activityComponent;

        private CarSharingCreateFragmentComponentBuilder(
                ActivityComponent appComponent,
                CarSharingCreateInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new CarSharingCreateSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a CarSharingCreateInjector. a(Object) accepts only a CarSharingCreateActivity.
     */
    private static final class CarSharingCreateActivityComponentBuilder
            implements ScopeInlet.Factory {
        private final ActivityComponent appComponent;

        private CarSharingCreateActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((CarSharingCreateActivity) activity);
        }

        public ScopeInlet createActivityComponent(CarSharingCreateActivity activity) {
            ya.c_2.a(activity);
            return new CarSharingCreateInjector(appComponent, activity);
        }
    }

    /**
     * The names run the other way here. SearchDestinationInjector is the per-sheet component, and
     * SearchDestinationComponent is its activity-level parent. A new SearchDestinationInjector is
     * built on every call.
     */
    private static final class SearchDestinationFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final SearchDestinationComponent activityComponent;

        private SearchDestinationFragmentComponentBuilder(
                ActivityComponent appComponent,
                SearchDestinationComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new SearchDestinationInjector(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a SearchDestinationComponent, the parent type the fragment factory above expects.
     * Only a SearchDestinationActivity passes the cast.
     */
    private static final class SearchDestinationActivityComponentBuilder
            implements ScopeQuebec.Factory {
        private final ActivityComponent appComponent;

        private SearchDestinationActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((SearchDestinationActivity) activity);
        }

        public ScopeQuebec createActivityComponent(SearchDestinationActivity activity) {
            ya.c_2.a(activity);
            return new SearchDestinationComponent(appComponent, activity);
        }
    }

    /**
     * As with search destination, the names swap roles. ChooseFormInjector is built per sheet, and
     * ChooseFormComponent is the activity-level parent. Each call creates a new
     * ChooseFormInjector.
     */
    private static final class ChooseFormFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final ChooseFormComponent activityComponent;

        private ChooseFormFragmentComponentBuilder(
                ActivityComponent appComponent,
                ChooseFormComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new ChooseFormInjector(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a ChooseFormComponent for a ChooseFormActivity. Any other type fails the cast with
     * ClassCastException.
     */
    private static final class ChooseFormActivityComponentBuilder
            implements ScopeOutpost.Factory {
        private final ActivityComponent appComponent;

        private ChooseFormActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((ChooseFormActivity) activity);
        }

        public ScopeOutpost createActivityComponent(ChooseFormActivity activity) {
            ya.c_2.a(activity);
            return new ChooseFormComponent(appComponent, activity);
        }
    }

    /**
     * Builds a new per-sheet AddClientInjector on each call, under the AddClientComponent parent.
     */
    private static final class AddClientFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final AddClientComponent activityComponent;

        private AddClientFragmentComponentBuilder(
                ActivityComponent appComponent,
                AddClientComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new AddClientInjector(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds an AddClientComponent for an AddClientActivity. a(Object) accepts no other activity
     * type.
     */
    private static final class AddClientActivityComponentBuilder
            implements ScopeCore.Factory {
        private final ActivityComponent appComponent;

        private AddClientActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((AddClientActivity) activity);
        }

        public ScopeCore createActivityComponent(AddClientActivity activity) {
            ya.c_2.a(activity);
            return new AddClientComponent(appComponent, activity);
        }
    }

    /**
     * AddProjectComponentBuilder is the activity-level component itself, as the ScopeDock builder
     * below returns it. Each sheet gets a new AddProjectSubcomponent built from it.
     */
    private static final class AddProjectFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final AddProjectComponentBuilder activityComponent;

        private AddProjectFragmentComponentBuilder(
                ActivityComponent appComponent,
                AddProjectComponentBuilder activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new AddProjectSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Returns an AddProjectComponentBuilder as the ScopeDock component for an AddProjectActivity.
     */
    private static final class AddProjectActivityComponentBuilder
            implements ScopeDock.Factory {
        private final ActivityComponent appComponent;

        private AddProjectActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((AddProjectActivity) activity);
        }

        public ScopeDock createActivityComponent(AddProjectActivity activity) {
            ya.c_2.a(activity);
            return new AddProjectComponentBuilder(appComponent, activity);
        }
    }

    /**
     * FormDetailsComponentBuilder is likewise the activity-level component, as built below. Each
     * sheet gets a new FormDetailsSubcomponent.
     */
    private static final class FormDetailsFactory implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final FormDetailsComponentBuilder activityComponent;

        private FormDetailsFactory(
                ActivityComponent appComponent,
                FormDetailsComponentBuilder activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new FormDetailsSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds the FormDetailsComponentBuilder that serves as the ScopeCharlie component for a
     * FormDetailsActivity.
     */
    private static final class FormDetailsActivityComponentBuilder
            implements ScopeCharlie.Factory {
        private final ActivityComponent appComponent;

        private FormDetailsActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((FormDetailsActivity) activity);
        }

        public ScopeCharlie createActivityComponent(FormDetailsActivity activity) {
            ya.c_2.a(activity);
            return new FormDetailsComponentBuilder(appComponent, activity);
        }
    }

    /**
     * Builds a new AdminCarSelectSubcomponent per sheet, under the AdminCarSelectComponentBuilder
     * activity-level component.
     */
    private static final class AdminCarSelectFactory
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final AdminCarSelectComponentBuilder activityComponent;

        private AdminCarSelectFactory(
                ActivityComponent appComponent,
                AdminCarSelectComponentBuilder activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new AdminCarSelectSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds AdminCarSelectComponentBuilder as the ScopeEdge component. a(Object) accepts only an
     * AdminCarSelectActivity.
     */
    private static final class AdminCarSelectActivityComponentBuilder
            implements ScopeEdge.Factory {
        private final ActivityComponent appComponent;

        private AdminCarSelectActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((AdminCarSelectActivity) activity);
        }

        public ScopeEdge createActivityComponent(AdminCarSelectActivity activity) {
            ya.c_2.a(activity);
            return new AdminCarSelectComponentBuilder(appComponent, activity);
        }
    }

    /**
     * Returns a new WorkPeriodsSubcomponent per sheet, bound to the given WorkPeriodsComponent.
     */
    private static final class WorkPeriodsFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final WorkPeriodsComponent activityComponent;

        private WorkPeriodsFragmentComponentBuilder(
                ActivityComponent appComponent,
                WorkPeriodsComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new WorkPeriodsSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a WorkPeriodsComponent for a WorkPeriodsActivity. Other types fail with
     * ClassCastException.
     */
    private static final class WorkPeriodsActivityComponentBuilder
            implements ScopeXray.Factory {
        private final ActivityComponent appComponent;

        private WorkPeriodsActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((WorkPeriodsActivity) activity);
        }

        public ScopeXray createActivityComponent(WorkPeriodsActivity activity) {
            ya.c_2.a(activity);
            return new WorkPeriodsComponent(appComponent, activity);
        }
    }

    /**
     * Returns a new ZenreRoSubcomponent per sheet, bound to the given ZenreRoComponent.
     */
    private static final class ZenreRoFragmentComponentBuilder
            implements ScopeHarbor.Factory {
        private final ActivityComponent appComponent;
        private final ZenreRoComponent activityComponent;

        private ZenreRoFragmentComponentBuilder(
                ActivityComponent appComponent,
                ZenreRoComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public wa.b_2 a(Object fragment) {
            return createFragmentComponent((WorkStatusBottomSheet) fragment);
        }

        public ScopeHarbor createFragmentComponent(WorkStatusBottomSheet fragment) {
            ya.c_2.a(fragment);
            return new ZenreRoSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a ZenreRoComponent for a ZenreRoActivity. a(Object) throws ClassCastException
     * for any other activity.
     */
    private static final class ZenreRoActivityComponentBuilder
            implements ScopeAlpha.Factory {
        private final ActivityComponent appComponent;

        private ZenreRoActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public wa.b_2 a(Object activity) {
            return createActivityComponent((ZenreRoActivity) activity);
        }

        public ScopeAlpha createActivityComponent(ZenreRoActivity activity) {
            ya.c_2.a(activity);
            return new ZenreRoComponent(appComponent, activity);
        }
    }
}
