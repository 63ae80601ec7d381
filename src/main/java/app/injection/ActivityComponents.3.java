package app.injection;

import app.binding2.AttachmentsFragment;
import attachments.AttachmentsFragmentInjector;
import app.binding2.Binder2;
import callbacks.ResultCallbacks;
import com.google.common.collect.ImmutableMap;
import com.lanmenia.app.app.ComponentMembersInjector;
import com.lanmenia.app.app.ReceiverMembersInjector;
import com.lanmenia.app.app.ServiceMembersInjector;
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
import com.lanmenia.app.chat.profile.ProfileViewModel;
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
import companion.DescriptiveCompanion;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import app.marker.Descriptive;
import app.chat.media.ConversationMediaFragment;
import media.ConversationMediaFragmentInjector;
import media.MediaBinder;
import app.planning.PlanningRepository;
import profile.ProfileActivityBinder;
import app.remote.ApiClient;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

/**
 * Holds the per-screen injector components and the builders that make child injectors for
 * fragments and bottom sheets shown inside those screens.
 */
public abstract class ActivityComponents {
  /**
   * Injects a ProfileActivity and serves as the parent for injectors of ConversationMediaFragment
   * and AttachmentsFragment, which it creates itself instead of taking them from the app-level
   * providers.
   */
  private static final class ProfileComponentImpl implements Descriptive {
    private Provider injectorBuilderProvider;

    private Provider injectorFactoryProvider;

    /**
     * The anonymous providers in initProviders need the enclosing component; inside them `this` is
     * the provider, so they read this field instead.
     */
    private final ProfileComponentImpl self = this;

    private final ActivityComponent appComponent;

    /**
     * appComponent must be set before initProviders, because the provider bodies read it when they
     * are called.
     */
    private ProfileComponentImpl(ActivityComponent appComponent, ProfileActivity arg1) {
      this.appComponent = appComponent;

      // Must run in the constructor: the injector map stores these provider fields, and
      // ImmutableMap rejects a null value, so building the map first would throw.
      initProviders(arg1);
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call; nothing is cached. The
     * second, empty map means no entry can be found by string key.
     */
    private DispatchingAndroidInjector getMapOfClassOfAndProviderOfFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOfBuilder(), ImmutableMap.of());
    }

    private void initProviders(ProfileActivity arg1) {
      // Each get() returns a new builder, so every ConversationMediaFragment gets its own child
      // injector tied to this profile component.
      this.injectorBuilderProvider = new Provider<DescriptiveCompanion.ApiResult>() {
        @Override
        public DescriptiveCompanion.ApiResult get() {
          return new ProfileInjectorBuilder(appComponent, self);
        }
      };

      // Same pattern for AttachmentsFragment: a new ChatInjectorBuilder per request.
      this.injectorFactoryProvider = new Provider<ResultCallbacks.ResultCallback>() {
        @Override
        public ResultCallbacks.ResultCallback get() {
          return new ChatInjectorBuilder(appComponent, self);
        }
      };
    }

    /**
     * Gives the activity the dispatching injector that its fragments will use, then a new
     * ProfileViewModel bound through ProfileActivityBinder.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ServiceMembersInjector.injectDispatchingAndroidInjector(instance, getMapOfClassOfAndProviderOfFactoryOf());

      ProfileActivityBinder.bindProfile(instance, profileViewModelParser());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map getMapOfClassOfAndProviderOfFactoryOfBuilder() {
      // The expected size 55 matches the 53 shared screen entries plus the two fragment entries at
      // the end. It only sizes the builder. build() throws on a duplicate key or a null value, so
      // each class may appear once.
      return ImmutableMap.builderWithExpectedSize(55)
          .put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
          .put(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
          .put(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
          .put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
          .put(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
          .put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
          .put(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
          .put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
          .put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
          .put(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
          .put(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
          .put(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
          .put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
          .put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
          .put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
          .put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
          .put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
          .put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
          .put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
          .put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
          .put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
          .put(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
          .put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
          .put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
          .put(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
          .put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
          .put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
          .put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
          .put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
          .put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
          .put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
          .put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
          .put(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
          .put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
          .put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
          .put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
          .put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
          .put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
          .put(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
          .put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
          .put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
          .put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
          .put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
          .put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
          .put(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
          .put(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
          .put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
          .put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
          .put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
          .put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
          .put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
          .put(WorkStatusBottomSheet.class, ActivityComponent.getExtraProvider(appComponent))
          .put(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
          .put(ConversationMediaFragment.class, injectorBuilderProvider)
          .put(AttachmentsFragment.class, injectorFactoryProvider)
          .build();
    }

    /**
     * Creates a new view model on each injection, using the ApiClient from the app-level provider.
     */
    private ProfileViewModel profileViewModelParser() {
      return new ProfileViewModel((ApiClient) ActivityComponent.getApiClientProvider(appComponent).get());
    }

    /**
     * A caller passing anything other than a ProfileActivity gets a ClassCastException.
     */
    @Override
    public void inject(Object object) {
      injectProfile((ProfileActivity) object);
    }

    public void injectProfile(ProfileActivity arg) {
      injectProfileActivity(arg);
    }
  }

  /**
   * Creates a ConversationMediaFragment injector. Lookups of ConversationMediaFragment in the
   * profile map reach this class.
   */
  private static final class ProfileInjectorBuilder implements DescriptiveCompanion.ApiResult {
    private final ActivityComponent appComponent;

    private final ProfileComponentImpl profileSubcomponent;

    private ProfileInjectorBuilder(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
      return createSubcomponent((ConversationMediaFragment) seedInstance);
    }

    public DescriptiveCompanion createSubcomponent(ConversationMediaFragment seedInstance) {
      // A null seed fails here with a NullPointerException, before any injector exists.
      Preconditions.checkNotNull(seedInstance);
      return new ProfileInjectorImpl(appComponent, profileSubcomponent, seedInstance);
    }
  }

  /**
   * Injects one ConversationMediaFragment, using the profile component's map for its own children.
   */
  private static final class ProfileInjectorImpl implements DescriptiveCompanion {
    private final ProfileInjectorImpl self = this;

    private final ActivityComponent appComponent;

    private final ProfileComponentImpl profileSubcomponent;

    private ProfileInjectorImpl(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent, ConversationMediaFragment arg2) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    private ConversationMediaFragment injectConversationMediaFragment(ConversationMediaFragment instance) {
      // The fragment gets the parent profile component's map. Its nested fragments resolve through
      // the same set of entries as the profile screen.
      ReceiverMembersInjector.injectDispatchingAndroidInjector(instance, profileSubcomponent.getMapOfClassOfAndProviderOfFactoryOf());

      // Each injection gets a new MediaBinder; fragments do not share one.
      ConversationMediaFragmentInjector.injectBinder(instance, new MediaBinder());
      return instance;
    }

    @Override
    public void injectMembers(Object object) {
      inject((ConversationMediaFragment) object);
    }

    public void inject(ConversationMediaFragment arg) {
      injectConversationMediaFragment(arg);
    }
  }

  /**
   * Creates an AttachmentsFragment injector under the profile component.
   */
  private static final class ChatInjectorBuilder implements ResultCallbacks.ResultCallback {
    private final ActivityComponent appComponent;

    private final ProfileComponentImpl profileSubcomponent;

    private ChatInjectorBuilder(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
      // The seed must be an AttachmentsFragment; any other type fails the cast.
      return createSubcomponent((AttachmentsFragment) seedInstance);
    }

    public ResultCallbacks createSubcomponent(AttachmentsFragment seedInstance) {
      // A null seed fails here with a NullPointerException.
      Preconditions.checkNotNull(seedInstance);
      return new ChatInjectorImpl(appComponent, profileSubcomponent, seedInstance);
    }
  }

  /**
   * Injects one AttachmentsFragment, using the profile component's map for its children.
   */
  private static final class ChatInjectorImpl implements ResultCallbacks {
    private final ChatInjectorImpl self = this;

    private final ActivityComponent appComponent;

    private final ProfileComponentImpl profileSubcomponent;

    private ChatInjectorImpl(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent, AttachmentsFragment arg2) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    private AttachmentsFragment injectAttachmentsFragment(AttachmentsFragment instance) {
      // Shares the parent's map so nested fragments resolve the same way as in the profile screen.
      ReceiverMembersInjector.injectDispatchingAndroidInjector(instance, profileSubcomponent.getMapOfClassOfAndProviderOfFactoryOf());

      // Each injection gets a new Binder2.
      AttachmentsFragmentInjector.injectBinder(instance, new Binder2());
      return instance;
    }

    @Override
    public void injectMembers(Object object) {
      inject((AttachmentsFragment) object);
    }

    public void inject(AttachmentsFragment arg) {
      injectAttachmentsFragment(arg);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet with no parent component. It sets only the content store and
   * no dispatching injector.
   */
  private static final class WorkStatusInjectorImpl implements ScopeHarbor {
    private final WorkStatusInjectorImpl self = this;

    private final ActivityComponent appComponent;

    private WorkStatusInjectorImpl(ActivityComponent appComponent, WorkStatusBottomSheet arg1) {
      this.appComponent = appComponent;
    }

    /**
     * Every call builds a new ContentStore over a new PlanningRepository, so two sheets never
     * share cached content through this path.
     */
    private ContentStore contentStoreParser() {
      return new ContentStore(contentRepositoryParser());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, contentStoreParser());
      return instance;
    }

    private PlanningRepository contentRepositoryParser() {
      // The repository gets the context held by the app component, not the sheet itself.
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(Object object) {
      // A caller passing anything other than a WorkStatusBottomSheet gets a ClassCastException.
      injectReportMember((WorkStatusBottomSheet) object);
    }

    public void injectReportMember(WorkStatusBottomSheet arg) {
      injectWorkStatusBottomSheet(arg);
    }
  }

  /**
   * Injects a DailyShiftReportActivity. It is the parent for WorkStatusBottomSheet injectors
   * created for that screen.
   */
  private static final class DailyShiftReportComponentImpl implements ScopeVault {
    private Provider injectorBuilderProvider;

    private final DailyShiftReportComponentImpl self = this;

    private final ActivityComponent appComponent;

    private DailyShiftReportComponentImpl(ActivityComponent appComponent, DailyShiftReportActivity arg1) {
      this.appComponent = appComponent;

      initProviders(arg1);
    }

    /**
     * Same as the profile component: each call builds a new map and injector, and the empty second
     * map means no string-keyed lookup can succeed.
     */
    private DispatchingAndroidInjector getMapOfClassOfAndProviderOfFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOfBuilder(), ImmutableMap.of());
    }

    private void initProviders(DailyShiftReportActivity arg1) {
      // Each get() returns a new builder bound to this component. A bottom sheet shown from this
      // screen gets its own injector.
      this.injectorBuilderProvider = new Provider<ScopeHarbor.ScopeHarborChild>() {
        @Override
        public ScopeHarbor.ScopeHarborChild get() {
          return new DailyReportInjectorBuilder(appComponent, self);
        }
      };
    }

    private DailyShiftReportActivity injectDailyShiftReportActivity(DailyShiftReportActivity instance) {
      // The only injected member is the dispatching injector. Nothing else in the activity is set
      // here.
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, getMapOfClassOfAndProviderOfFactoryOf());

      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map getMapOfClassOfAndProviderOfFactoryOfBuilder() {
      // The expected size 53 matches the entries below. Duplicate keys or a null value make
      // build() throw.
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(appComponent))
          .put(DashboardActivity.class, ActivityComponent.getDashboardProvider(appComponent))
          .put(ChatActivity.class, ActivityComponent.getChatProvider(appComponent))
          .put(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(appComponent))
          .put(NewFormActivity.class, ActivityComponent.getNewFormProvider(appComponent))
          .put(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(appComponent))
          .put(DailyActivity.class, ActivityComponent.getDailyProvider(appComponent))
          .put(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(appComponent))
          .put(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(appComponent))
          .put(InstructionActivity.class, ActivityComponent.getInstructionProvider(appComponent))
          .put(AboutActivity.class, ActivityComponent.getAboutProvider(appComponent))
          .put(SettingsActivity.class, ActivityComponent.getSettingsProvider(appComponent))
          .put(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(appComponent))
          .put(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(appComponent))
          .put(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(appComponent))
          .put(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(appComponent))
          .put(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(appComponent))
          .put(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(appComponent))
          .put(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(appComponent))
          .put(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(appComponent))
          .put(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(appComponent))
          .put(SamlActivity.class, ActivityComponent.getSamlProvider(appComponent))
          .put(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(appComponent))
          .put(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(appComponent))
          .put(LanguageActivity.class, ActivityComponent.getLanguageProvider(appComponent))
          .put(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(appComponent))
          .put(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(appComponent))
          .put(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(appComponent))
          .put(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(appComponent))
          .put(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(appComponent))
          .put(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(appComponent))
          .put(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(appComponent))
          .put(NewClientActivity.class, ActivityComponent.getNewClientProvider(appComponent))
          .put(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(appComponent))
          .put(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(appComponent))
          .put(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(appComponent))
          .put(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(appComponent))
          .put(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(appComponent))
          .put(AddClientActivity.class, ActivityComponent.getAddClientProvider(appComponent))
          .put(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(appComponent))
          .put(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(appComponent))
          .put(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(appComponent))
          .put(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(appComponent))
          .put(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(appComponent))
          .put(CameraActivity.class, ActivityComponent.getCameraProvider(appComponent))
          .put(ScannerActivity.class, ActivityComponent.getScannerProvider(appComponent))
          .put(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(appComponent))
          .put(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(appComponent))
          .put(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(appComponent))
          .put(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(appComponent))
          .put(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(appComponent))
          .put(WorkStatusBottomSheet.class, injectorBuilderProvider)
          .put(ProfileActivity.class, ActivityComponent.getProfileProvider(appComponent))
          .build();
    }

    @Override
    public void inject(Object object) {
      // The cast picks the typed overload below. Without it the call would resolve to this same
      // method and recurse without end.
      inject((DailyShiftReportActivity) object);
    }

    public void inject(DailyShiftReportActivity arg) {
      injectDailyShiftReportActivity(arg);
    }
  }

  /**
   * Creates a WorkStatusBottomSheet injector under the daily shift report component.
   */
  private static final class DailyReportInjectorBuilder implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;

    private final DailyShiftReportComponentImpl dailyShiftReportComponent;

    private DailyReportInjectorBuilder(ActivityComponent appComponent, DailyShiftReportComponentImpl dailyShiftReportComponent) {
      this.appComponent = appComponent;
      this.dailyShiftReportComponent = dailyShiftReportComponent;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
      // The seed must be a WorkStatusBottomSheet; any other type fails the cast.
      return createSubcomponent((WorkStatusBottomSheet) seedInstance);
    }

    public ScopeHarbor createSubcomponent(WorkStatusBottomSheet seedInstance) {
      // A null seed fails here with a NullPointerException.
      Preconditions.checkNotNull(seedInstance);
      return new DailyReportInjectorImpl(appComponent, dailyShiftReportComponent, seedInstance);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet shown from the daily shift report screen. It sets the same
   * content store as the stand-alone sheet injector and keeps a reference to its parent component.
   */
  private static final class DailyReportInjectorImpl implements ScopeHarbor {
    private final DailyReportInjectorImpl self = this;

    private final ActivityComponent appComponent;

    private final DailyShiftReportComponentImpl dailyShiftReportSubcomponent;

    private DailyReportInjectorImpl(ActivityComponent appComponent, DailyShiftReportComponentImpl dailyShiftReportSubcomponent, WorkStatusBottomSheet arg2) {
      this.appComponent = appComponent;
      this.dailyShiftReportSubcomponent = dailyShiftReportSubcomponent;
    }

    /**
     * A new ContentStore and PlanningRepository are built on every injection.
     */
    private ContentStore contentStoreParser() {
      return new ContentStore(contentRepositoryParser());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, contentStoreParser());
      return instance;
    }

    private PlanningRepository contentRepositoryParser() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(Object object) {
      // A caller passing anything other than a WorkStatusBottomSheet gets a ClassCastException.
      injectReportMember((WorkStatusBottomSheet) object);
    }

    public void injectReportMember(WorkStatusBottomSheet arg) {
      injectWorkStatusBottomSheet(arg);
    }
  }
}
