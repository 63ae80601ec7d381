package app.injection;

import app.api2.Api;
import app.binding2.AttachmentsFragment;
import app.binding2.Binder2;
import app.binding2.PhotoListViewModel;
import app.chat.media.ConversationMediaFragment;
import app.chat.media.ConversationMediaInjector;
import app.chat.media.MediaViewModel;
import app.marker.Descriptive;
import app.place.PlaceMembersInjector;
import app.place.PlaceViewModel;
import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;
import callbacks.ResultCallbacks;
import com.lanmenia.app.app.ComponentMembersInjector;
import com.lanmenia.app.app.ReceiverMembersInjector;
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

import java.util.Map;

// Nested component and injector classes that wire activities, fragments and their providers together.
public abstract class ActivityComponents {

  /**
   * Component for one DashboardActivity. Its injector map matches the one in
   * RoutePlanningComponentImpl except for the WorkStatusBottomSheet entry, which points at this
   * component's own provider instead of one from appComponent.
   */
  private static final class DashboardComponentImpl implements ScopeXeric {
    /**
     * Left null by the field declaration and assigned in initialize(). activityInjectorMap() reads
     * it, so the map must not be built before the constructor has run initialize().
     */
    private ya.d_2 subcomponentFactoryProvider;
    /**
     * The anonymous provider in initialize() passes this reference to DashboardInjectorFactory.
     * Inside that anonymous class, plain `this` would mean the provider, not the component.
     */
    private final DashboardComponentImpl self = this;
    private final ActivityComponent appComponent;

    /**
     * appComponent is set before initialize() so it is in place before anything built there can
     * read it.
     */
    private DashboardComponentImpl(ActivityComponent appComponent, DashboardActivity arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    /**
     * A new map and a new dispatching injector are built on every call. Each injection therefore
     * gets its own injector, and nothing is cached between activities.
     */
    private wa.c_2 createDispatchingInjector() {
      return wa.d_2.a(activityInjectorMap(), Y3.p_2.g());
    }

    private void initialize(DashboardActivity arg) {
      // get() returns a new DashboardInjectorFactory on every call. Sheets created under this
      // activity are all tied back to this same component through `self`.
      this.subcomponentFactoryProvider = new ya.d_2() {
        @Override public ScopeHarbor.ScopeHarborChild get() {
          return new DashboardInjectorFactory(appComponent, self);
        }
      };
    }

    /**
     * Gives the activity a dispatching injector whose map includes this component's
     * WorkStatusBottomSheet provider. Bottom sheets injected through that injector end up in
     * DashboardSubcomponentImpl.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createDispatchingInjector());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map activityInjectorMap() {
      // The 53 passed here equals the number of .f entries that follow. Only the
      // WorkStatusBottomSheet key uses a provider owned by this component; every other key reads a
      // provider field of appComponent. When an entry is added or removed here, the same change is
      // needed in RoutePlanningComponentImpl.activityInjectorMap().
      return Y3.p_2.a(53)
      .f(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsInjectorFactoryProvider)
      .f(DashboardActivity.class, appComponent.dashboardInjectorFactoryProvider)
      .f(ChatActivity.class, appComponent.chatInjectorFactoryProvider)
      .f(WorkspacesActivity.class, appComponent.workspacesInjectorFactoryProvider)
      .f(NewFormActivity.class, appComponent.newFormInjectorFactoryProvider)
      .f(ChooseInspectionsActivity.class, appComponent.chooseInspectionsInjectorFactoryProvider)
      .f(DailyActivity.class, appComponent.dailyInjectorFactoryProvider)
      .f(NewDamageActivity.class, appComponent.newDamageInjectorFactoryProvider)
      .f(EditInspectionActivity.class, appComponent.editInspectionInjectorFactoryProvider)
      .f(InstructionActivity.class, appComponent.instructionInjectorFactoryProvider)
      .f(AboutActivity.class, appComponent.aboutInjectorFactoryProvider)
      .f(SettingsActivity.class, appComponent.settingsInjectorFactoryProvider)
      .f(DestinationDetailsActivity.class, appComponent.destinationDetailsInjectorFactoryProvider)
      .f(AddAutocompleteActivity.class, appComponent.addAutocompleteInjectorFactoryProvider)
      .f(RouteDetailsActivity.class, appComponent.routeDetailsInjectorFactoryProvider)
      .f(SelectDriverActivity.class, appComponent.selectDriverInjectorFactoryProvider)
      .f(WorktimeActivity.class, appComponent.worktimeInjectorFactoryProvider)
      .f(DChangeTypeActivity.class, appComponent.dChangeTypeInjectorFactoryProvider)
      .f(CarSharingMainActivity.class, appComponent.carSharingMainInjectorFactoryProvider)
      .f(FuelCreateActivity.class, appComponent.fuelCreateInjectorFactoryProvider)
      .f(TelsaRenListActivity.class, appComponent.telsaRenListInjectorFactoryProvider)
      .f(SamlActivity.class, appComponent.samlInjectorFactoryProvider)
      .f(CompletedRoutesActivity.class, appComponent.completedRoutesInjectorFactoryProvider)
      .f(TachographDownloadActivity.class, appComponent.tachographDownloadInjectorFactoryProvider)
      .f(LanguageActivity.class, appComponent.languageInjectorFactoryProvider)
      .f(VehicleRemovalActivity.class, appComponent.vehicleRemovalInjectorFactoryProvider)
      .f(NavigationAppActivity.class, appComponent.navigationAppInjectorFactoryProvider)
      .f(MeasurementsActivity.class, appComponent.measurementsInjectorFactoryProvider)
      .f(CarSharingHistoryActivity.class, appComponent.carSharingHistoryInjectorFactoryProvider)
      .f(CreateChatActivity.class, appComponent.createChatInjectorFactoryProvider)
      .f(EvvoLinActivity.class, appComponent.evvoLinInjectorFactoryProvider)
      .f(ChangeTypeActivity.class, appComponent.changeTypeInjectorFactoryProvider)
      .f(NewClientActivity.class, appComponent.newClientInjectorFactoryProvider)
      .f(ZenreRoActivity.class, appComponent.zenreRoInjectorFactoryProvider)
      .f(WorkPeriodsActivity.class, appComponent.workPeriodsInjectorFactoryProvider)
      .f(AdminCarSelectActivity.class, appComponent.adminCarSelectInjectorFactoryProvider)
      .f(FormDetailsActivity.class, appComponent.formDetailsInjectorFactoryProvider)
      .f(AddProjectActivity.class, appComponent.addProjectInjectorFactoryProvider)
      .f(AddClientActivity.class, appComponent.addClientInjectorFactoryProvider)
      .f(ChooseFormActivity.class, appComponent.chooseFormInjectorFactoryProvider)
      .f(SearchDestinationActivity.class, appComponent.searchDestinationInjectorFactoryProvider)
      .f(CarSharingCreateActivity.class, appComponent.carSharingCreateInjectorFactoryProvider)
      .f(BookingEditActivity.class, appComponent.bookingEditInjectorFactoryProvider)
      .f(CarSharingPlaceActivity.class, appComponent.carSharingPlaceInjectorFactoryProvider)
      .f(CameraActivity.class, appComponent.cameraInjectorFactoryProvider)
      .f(ScannerActivity.class, appComponent.scannerInjectorFactoryProvider)
      .f(CameraPreview.class, appComponent.cameraPreviewInjectorFactoryProvider)
      .f(CropPreviewActivity.class, appComponent.cropPreviewInjectorFactoryProvider)
      .f(SendLocationActivity.class, appComponent.sendLocationInjectorFactoryProvider)
      .f(DarkModeActivity.class, appComponent.darkModeInjectorFactoryProvider)
      .f(DailyShiftReportActivity.class, appComponent.dailyShiftReportInjectorFactoryProvider)
      .f(WorkStatusBottomSheet.class, subcomponentFactoryProvider)
      .f(ProfileActivity.class, appComponent.profileInjectorFactoryProvider)
      .a();
    }

    /**
     * The cast throws ClassCastException for anything other than a DashboardActivity, and it
     * happens before any injection starts.
     */
    @Override
    public void a(Object arg0) {
      inject((DashboardActivity) arg0);
    }

    public void inject(DashboardActivity arg) {
      injectDashboardActivity(arg);
    }
  }

  /**
   * Builds a ChatInjectorImpl for one AttachmentsFragment. The ProfileComponentImpl given at
   * construction is shared by every injector this builder creates.
   */
  private static final class ChatInjectorBuilder implements ResultCallbacks.ResultCallback {
    private final ActivityComponent appComponent;
    private final ProfileComponentImpl profileSubcomponent;

    private ChatInjectorBuilder(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    /**
     * Returns a new injector on every call, and each one is bound to the given fragment.
     */
    public ResultCallbacks createSubcomponent(AttachmentsFragment arg) {
      ya.c_2.a(arg);
      return new ChatInjectorImpl(appComponent, profileSubcomponent, arg);
    }

    /**
     * A non-AttachmentsFragment argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createSubcomponent((AttachmentsFragment) arg0);
    }
  }

  /**
   * Injector for a single AttachmentsFragment. It takes its dispatching injector from the
   * enclosing profile component.
   */
  private static final class ChatInjectorImpl implements ResultCallbacks {
    private final ChatInjectorImpl self = this;
    private final ActivityComponent appComponent;
    private final ProfileComponentImpl profileSubcomponent;

    private ChatInjectorImpl(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent, AttachmentsFragment arg) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    /**
     * The dispatching injector is set first, then a new PhotoListViewModel is bound. Every
     * injection creates its own view model, so two fragments never share one.
     */
    private AttachmentsFragment injectChatDependencies(AttachmentsFragment instance) {
      ReceiverMembersInjector.injectDispatchingAndroidInjector(instance, profileSubcomponent.injectorFactoryOf());
      Binder2.bind(instance, new PhotoListViewModel());
      return instance;
    }

    @Override
    public void a(Object arg0) {
      inject((AttachmentsFragment) arg0);
    }

    public void inject(AttachmentsFragment arg) {
      injectChatDependencies(arg);
    }
  }

  /**
   * Builds a ProfileInjectorImpl for one ConversationMediaFragment, under the ProfileComponentImpl
   * passed in.
   */
  private static final class ProfileInjectorBuilder implements Api.ApiResult {
    private final ActivityComponent appComponent;
    private final ProfileComponentImpl profileSubcomponent;

    private ProfileInjectorBuilder(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    /**
     * Each call creates a separate injector for the given fragment.
     */
    public Api createSubcomponent(ConversationMediaFragment arg) {
      ya.c_2.a(arg);
      return new ProfileInjectorImpl(appComponent, profileSubcomponent, arg);
    }

    /**
     * A non-ConversationMediaFragment argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createSubcomponent((ConversationMediaFragment) arg0);
    }
  }

  /**
   * Injector for a single ConversationMediaFragment. It is laid out like ChatInjectorImpl but
   * injects a MediaViewModel.
   */
  private static final class ProfileInjectorImpl implements Api {
    private final ProfileInjectorImpl self = this;
    private final ActivityComponent appComponent;
    private final ProfileComponentImpl profileSubcomponent;

    private ProfileInjectorImpl(ActivityComponent appComponent, ProfileComponentImpl profileSubcomponent, ConversationMediaFragment arg) {
      this.appComponent = appComponent;
      this.profileSubcomponent = profileSubcomponent;
    }

    /**
     * The dispatching injector comes from the profile component. A new MediaViewModel is created
     * on every injection and is not shared.
     */
    private ConversationMediaFragment injectProfileDependencies(ConversationMediaFragment instance) {
      ReceiverMembersInjector.injectDispatchingAndroidInjector(instance, profileSubcomponent.injectorFactoryOf());
      ConversationMediaInjector.inject(instance, new MediaViewModel());
      return instance;
    }

    @Override
    public void a(Object arg0) {
      inject((ConversationMediaFragment) arg0);
    }

    public void inject(ConversationMediaFragment arg) {
      injectProfileDependencies(arg);
    }
  }

  /**
   * Depends only on appComponent. Each ProfileActivity gets a new ProfileComponentImpl.
   */
  private static final class ProfileComponentFactory implements Descriptive.Factory {
    private final ActivityComponent appComponent;

    private ProfileComponentFactory(ActivityComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Descriptive createSubcomponent(ProfileActivity arg) {
      ya.c_2.a(arg);
      return new ProfileComponentImpl(appComponent, arg);
    }

    /**
     * A non-ProfileActivity argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createSubcomponent((ProfileActivity) arg0);
    }
  }

  /**
   * Returned by DashboardComponentImpl's provider. Each WorkStatusBottomSheet gets a
   * DashboardSubcomponentImpl that points back to that dashboard component.
   */
  private static final class DashboardInjectorFactory implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;
    private final DashboardComponentImpl dashboardComponent;

    private DashboardInjectorFactory(ActivityComponent appComponent, DashboardComponentImpl dashboardComponent) {
      this.appComponent = appComponent;
      this.dashboardComponent = dashboardComponent;
    }

    public ScopeHarbor createInjector(WorkStatusBottomSheet arg) {
      ya.c_2.a(arg);
      return new DashboardSubcomponentImpl(appComponent, dashboardComponent, arg);
    }

    /**
     * A non-WorkStatusBottomSheet argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createInjector((WorkStatusBottomSheet) arg0);
    }
  }

  /**
   * Fills a WorkStatusBottomSheet opened from the dashboard. The repository is built from
   * appComponent's context, not from anything held by dashboardComponent.
   */
  private static final class DashboardSubcomponentImpl implements ScopeHarbor {
    private final DashboardSubcomponentImpl self = this;
    private final ActivityComponent appComponent;
    private final DashboardComponentImpl dashboardComponent;

    private DashboardSubcomponentImpl(ActivityComponent appComponent, DashboardComponentImpl dashboardComponent, WorkStatusBottomSheet arg) {
      this.appComponent = appComponent;
      this.dashboardComponent = dashboardComponent;
    }

    /**
     * Builds a new ContentStore around a new PlanningRepository on every call, so each sheet gets
     * its own.
     */
    private ContentStore createReportModule() {
      return new ContentStore(createReportDependencies());
    }

    private WorkStatusBottomSheet initScope(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, createReportModule());
      return instance;
    }

    /**
     * Takes its context from appComponent. Nothing is reused from the parent dashboard component.
     */
    private PlanningRepository createReportDependencies() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void a(Object arg0) {
      injectScope((WorkStatusBottomSheet) arg0);
    }

    public void injectScope(WorkStatusBottomSheet arg) {
      initScope(arg);
    }
  }

  /**
   * Counterpart of DashboardInjectorFactory for RoutePlanningDetailsActivity. Sheets it creates
   * can reach the route-planning component's repository factory.
   */
  private static final class RoutePlanningDetailsInjectorFactory implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;
    private final RoutePlanningComponentImpl routePlanningComponent;

    private RoutePlanningDetailsInjectorFactory(ActivityComponent appComponent, RoutePlanningComponentImpl routePlanningComponent) {
      this.appComponent = appComponent;
      this.routePlanningComponent = routePlanningComponent;
    }

    public ScopeHarbor createInjector(WorkStatusBottomSheet arg) {
      ya.c_2.a(arg);
      return new RoutePlanningSubcomponentImpl(appComponent, routePlanningComponent, arg);
    }

    /**
     * A non-WorkStatusBottomSheet argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createInjector((WorkStatusBottomSheet) arg0);
    }
  }

  /**
   * Component for one RoutePlanningDetailsActivity. It is laid out like DashboardComponentImpl but
   * also injects a PlaceViewModel. Its own provider serves only the WorkStatusBottomSheet key.
   */
  private static final class RoutePlanningComponentImpl implements ScopeNovember {
    private ya.d_2 subcomponentFactoryProvider;
    private final RoutePlanningComponentImpl self = this;
    private final ActivityComponent appComponent;

    /**
     * appComponent must be assigned before initialize(). createRepository(), which is reached from
     * sheets created here, reads it.
     */
    private RoutePlanningComponentImpl(ActivityComponent appComponent, RoutePlanningDetailsActivity arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    /**
     * The map and the injector are rebuilt on each call, once per activity injection.
     */
    private wa.c_2 createDispatchingInjector() {
      return wa.d_2.a(activityInjectorMap(), Y3.p_2.g());
    }

    private void initialize(RoutePlanningDetailsActivity arg) {
      // get() creates a new RoutePlanningDetailsInjectorFactory on every call, each holding this
      // component through `self`.
      this.subcomponentFactoryProvider = new ya.d_2() {
        @Override public ScopeHarbor.ScopeHarborChild get() {
          return new RoutePlanningDetailsInjectorFactory(appComponent, self);
        }
      };
    }

    /**
     * The dispatching injector is set first, then a PlaceViewModel backed by a new
     * PlanningRepository.
     */
    private RoutePlanningDetailsActivity injectRoutePlanningDetailsActivity(
        RoutePlanningDetailsActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createDispatchingInjector());
      PlaceMembersInjector.inject(instance, createHelper());
      return instance;
    }

    private PlaceViewModel createHelper() {
      return new PlaceViewModel(createRepository());
    }

    /**
     * Returns a new PlanningRepository on every call. The activity's PlaceViewModel and any sheet
     * built by RoutePlanningSubcomponentImpl each call this separately, so they hold different
     * instances.
     */
    private PlanningRepository createRepository() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @SuppressWarnings("unchecked")
    private Map activityInjectorMap() {
      // The 53 here equals the entry count below, as in the dashboard map. Only the
      // WorkStatusBottomSheet entry differs and uses this component's provider.
      return Y3.p_2.a(53)
      .f(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsInjectorFactoryProvider)
      .f(DashboardActivity.class, appComponent.dashboardInjectorFactoryProvider)
      .f(ChatActivity.class, appComponent.chatInjectorFactoryProvider)
      .f(WorkspacesActivity.class, appComponent.workspacesInjectorFactoryProvider)
      .f(NewFormActivity.class, appComponent.newFormInjectorFactoryProvider)
      .f(ChooseInspectionsActivity.class, appComponent.chooseInspectionsInjectorFactoryProvider)
      .f(DailyActivity.class, appComponent.dailyInjectorFactoryProvider)
      .f(NewDamageActivity.class, appComponent.newDamageInjectorFactoryProvider)
      .f(EditInspectionActivity.class, appComponent.editInspectionInjectorFactoryProvider)
      .f(InstructionActivity.class, appComponent.instructionInjectorFactoryProvider)
      .f(AboutActivity.class, appComponent.aboutInjectorFactoryProvider)
      .f(SettingsActivity.class, appComponent.settingsInjectorFactoryProvider)
      .f(DestinationDetailsActivity.class, appComponent.destinationDetailsInjectorFactoryProvider)
      .f(AddAutocompleteActivity.class, appComponent.addAutocompleteInjectorFactoryProvider)
      .f(RouteDetailsActivity.class, appComponent.routeDetailsInjectorFactoryProvider)
      .f(SelectDriverActivity.class, appComponent.selectDriverInjectorFactoryProvider)
      .f(WorktimeActivity.class, appComponent.worktimeInjectorFactoryProvider)
      .f(DChangeTypeActivity.class, appComponent.dChangeTypeInjectorFactoryProvider)
      .f(CarSharingMainActivity.class, appComponent.carSharingMainInjectorFactoryProvider)
      .f(FuelCreateActivity.class, appComponent.fuelCreateInjectorFactoryProvider)
      .f(TelsaRenListActivity.class, appComponent.telsaRenListInjectorFactoryProvider)
      .f(SamlActivity.class, appComponent.samlInjectorFactoryProvider)
      .f(CompletedRoutesActivity.class, appComponent.completedRoutesInjectorFactoryProvider)
      .f(TachographDownloadActivity.class, appComponent.tachographDownloadInjectorFactoryProvider)
      .f(LanguageActivity.class, appComponent.languageInjectorFactoryProvider)
      .f(VehicleRemovalActivity.class, appComponent.vehicleRemovalInjectorFactoryProvider)
      .f(NavigationAppActivity.class, appComponent.navigationAppInjectorFactoryProvider)
      .f(MeasurementsActivity.class, appComponent.measurementsInjectorFactoryProvider)
      .f(CarSharingHistoryActivity.class, appComponent.carSharingHistoryInjectorFactoryProvider)
      .f(CreateChatActivity.class, appComponent.createChatInjectorFactoryProvider)
      .f(EvvoLinActivity.class, appComponent.evvoLinInjectorFactoryProvider)
      .f(ChangeTypeActivity.class, appComponent.changeTypeInjectorFactoryProvider)
      .f(NewClientActivity.class, appComponent.newClientInjectorFactoryProvider)
      .f(ZenreRoActivity.class, appComponent.zenreRoInjectorFactoryProvider)
      .f(WorkPeriodsActivity.class, appComponent.workPeriodsInjectorFactoryProvider)
      .f(AdminCarSelectActivity.class, appComponent.adminCarSelectInjectorFactoryProvider)
      .f(FormDetailsActivity.class, appComponent.formDetailsInjectorFactoryProvider)
      .f(AddProjectActivity.class, appComponent.addProjectInjectorFactoryProvider)
      .f(AddClientActivity.class, appComponent.addClientInjectorFactoryProvider)
      .f(ChooseFormActivity.class, appComponent.chooseFormInjectorFactoryProvider)
      .f(SearchDestinationActivity.class, appComponent.searchDestinationInjectorFactoryProvider)
      .f(CarSharingCreateActivity.class, appComponent.carSharingCreateInjectorFactoryProvider)
      .f(BookingEditActivity.class, appComponent.bookingEditInjectorFactoryProvider)
      .f(CarSharingPlaceActivity.class, appComponent.carSharingPlaceInjectorFactoryProvider)
      .f(CameraActivity.class, appComponent.cameraInjectorFactoryProvider)
      .f(ScannerActivity.class, appComponent.scannerInjectorFactoryProvider)
      .f(CameraPreview.class, appComponent.cameraPreviewInjectorFactoryProvider)
      .f(CropPreviewActivity.class, appComponent.cropPreviewInjectorFactoryProvider)
      .f(SendLocationActivity.class, appComponent.sendLocationInjectorFactoryProvider)
      .f(DarkModeActivity.class, appComponent.darkModeInjectorFactoryProvider)
      .f(DailyShiftReportActivity.class, appComponent.dailyShiftReportInjectorFactoryProvider)
      .f(WorkStatusBottomSheet.class, subcomponentFactoryProvider)
      .f(ProfileActivity.class, appComponent.profileInjectorFactoryProvider)
      .a();
    }

    /**
     * The cast throws ClassCastException for anything other than a RoutePlanningDetailsActivity.
     */
    @Override
    public void a(Object arg0) {
      inject((RoutePlanningDetailsActivity) arg0);
    }

    public void inject(RoutePlanningDetailsActivity arg) {
      injectRoutePlanningDetailsActivity(arg);
    }
  }

  /**
   * Fills a WorkStatusBottomSheet opened from route planning. It gets its repository from the
   * parent component's createRepository().
   */
  private static final class RoutePlanningSubcomponentImpl implements ScopeHarbor {
    private final RoutePlanningSubcomponentImpl self = this;
    private final ActivityComponent appComponent;
    private final RoutePlanningComponentImpl routePlanningComponent;

    private RoutePlanningSubcomponentImpl(ActivityComponent appComponent, RoutePlanningComponentImpl routePlanningComponent, WorkStatusBottomSheet arg) {
      this.appComponent = appComponent;
      this.routePlanningComponent = routePlanningComponent;
    }

    /**
     * This is a new repository, not the one already held by the activity's PlaceViewModel.
     */
    private ContentStore createReportModule() {
      return new ContentStore(routePlanningComponent.createRepository());
    }

    private WorkStatusBottomSheet initScope(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, createReportModule());
      return instance;
    }

    /**
     * A non-WorkStatusBottomSheet argument fails at the cast with ClassCastException.
     */
    @Override
    public void a(Object arg0) {
      injectScope((WorkStatusBottomSheet) arg0);
    }

    public void injectScope(WorkStatusBottomSheet arg) {
      initScope(arg);
    }
  }

  /**
   * Fills a WorkStatusBottomSheet using only appComponent, with no parent activity component
   * involved.
   */
  private static final class ReportInjectorImpl implements ScopeHarbor {
    private final ReportInjectorImpl self = this;
    private final ActivityComponent appComponent;

    private ReportInjectorImpl(ActivityComponent appComponent, WorkStatusBottomSheet arg) {
      this.appComponent = appComponent;
    }

    /**
     * Each call wraps a new PlanningRepository in a new ContentStore.
     */
    private ContentStore createReportModule() {
      return new ContentStore(createReportDependencies());
    }

    private WorkStatusBottomSheet initScope(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, createReportModule());
      return instance;
    }

    /**
     * The context comes from appComponent, the same source DashboardSubcomponentImpl and
     * DailyReportInjectorImpl use.
     */
    private PlanningRepository createReportDependencies() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void a(Object arg0) {
      injectReportMember((WorkStatusBottomSheet) arg0);
    }

    public void injectReportMember(WorkStatusBottomSheet arg) {
      initScope(arg);
    }
  }

  /**
   * Creates a ReportInjectorImpl for each WorkStatusBottomSheet, with only appComponent as its
   * dependency.
   */
  private static final class ExtraSubcomponentFactory implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;

    private ExtraSubcomponentFactory(ActivityComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ScopeHarbor createSubcomponent(WorkStatusBottomSheet arg) {
      ya.c_2.a(arg);
      return new ReportInjectorImpl(appComponent, arg);
    }

    /**
     * A non-WorkStatusBottomSheet argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createSubcomponent((WorkStatusBottomSheet) arg0);
    }
  }

  /**
   * Creates a new DailyShiftReportComponentImpl for each DailyShiftReportActivity.
   */
  private static final class DailyShiftReportSubcomponentFactory implements ScopeVault.ScopeVaultChild {
    private final ActivityComponent appComponent;

    private DailyShiftReportSubcomponentFactory(ActivityComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ScopeVault createSubcomponent(DailyShiftReportActivity arg) {
      ya.c_2.a(arg);
      return new DailyShiftReportComponentImpl(appComponent, arg);
    }

    /**
     * A non-DailyShiftReportActivity argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createSubcomponent((DailyShiftReportActivity) arg0);
    }
  }

  /**
   * Pairs each WorkStatusBottomSheet with the DailyShiftReportComponentImpl given at construction.
   */
  private static final class DailyReportInjectorBuilder implements ScopeHarbor.ScopeHarborChild {
    private final ActivityComponent appComponent;
    private final DailyShiftReportComponentImpl dailyShiftReportComponent;

    private DailyReportInjectorBuilder(ActivityComponent appComponent, DailyShiftReportComponentImpl dailyShiftReportComponent) {
      this.appComponent = appComponent;
      this.dailyShiftReportComponent = dailyShiftReportComponent;
    }

    public ScopeHarbor createSubcomponent(WorkStatusBottomSheet arg) {
      ya.c_2.a(arg);
      return new DailyReportInjectorImpl(appComponent, dailyShiftReportComponent, arg);
    }

    /**
     * A non-WorkStatusBottomSheet argument fails at the cast with ClassCastException.
     */
    @Override public wa.b_2 a(Object arg0) {
      return createSubcomponent((WorkStatusBottomSheet) arg0);
    }
  }

  /**
   * Fills a WorkStatusBottomSheet opened under a daily shift report. It keeps the parent component
   * but builds its repository from appComponent, the same way ReportInjectorImpl does.
   */
  private static final class DailyReportInjectorImpl implements ScopeHarbor {
    private final DailyReportInjectorImpl self = this;
    private final ActivityComponent appComponent;
    private final DailyShiftReportComponentImpl dailyShiftReportSubcomponent;

    private DailyReportInjectorImpl(ActivityComponent appComponent, DailyShiftReportComponentImpl dailyShiftReportSubcomponent, WorkStatusBottomSheet arg) {
      this.appComponent = appComponent;
      this.dailyShiftReportSubcomponent = dailyShiftReportSubcomponent;
    }

    /**
     * Each injection gets a new ContentStore and a new PlanningRepository.
     */
    private ContentStore createReportModule() {
      return new ContentStore(createReportDependencies());
    }

    private WorkStatusBottomSheet initScope(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, createReportModule());
      return instance;
    }

    /**
     * Only appComponent's context is used here. dailyShiftReportSubcomponent plays no part in
     * building the repository.
     */
    private PlanningRepository createReportDependencies() {
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void a(Object arg0) {
      injectReportMember((WorkStatusBottomSheet) arg0);
    }

    public void injectReportMember(WorkStatusBottomSheet arg) {
      initScope(arg);
    }
  }
}
