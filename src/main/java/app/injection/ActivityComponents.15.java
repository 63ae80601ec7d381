package app.injection;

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
import com.lanmenia.app.app.ComponentMembersInjector;

import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

import java.util.Map;

/**
 * Holds the injectors for the three activities that can host a WorkStatusBottomSheet:
 * WorktimeActivity, SelectDriverActivity and RouteDetailsActivity. Each activity has three parts.
 * An activity injector builds the class-to-provider map. It hands out a builder for the bottom
 * sheet. That builder creates a sheet injector, which fills in the sheet's ContentStore. The three
 * sets differ only in their types and in which activity injector the sheet side holds.
 */
public abstract class ActivityComponents {

  /**
   * Builder handed out by WorktimeInjector for WorkStatusBottomSheet. It keeps the component and
   * the worktime injector and passes both into each ChatInjector it creates.
   */
  private static final class ActivityInjectorFactory implements ScopeHarbor.ScopeZulu {
    private final WorktimeInjector chatModule;
    private final ActivityComponent component;

    private ActivityInjectorFactory(ActivityComponent component, WorktimeInjector chatModule) {
      this.component = component;
      this.chatModule = chatModule;
    }

    @Override
    public wa.b_2 a(Object obj) {
      // Only a WorkStatusBottomSheet is accepted here; any other object throws ClassCastException
      // at this cast.
      return createChatInjector((WorkStatusBottomSheet) obj);
    }

    public ScopeHarbor createChatInjector(WorkStatusBottomSheet obj) {
      ya.c_2.a(obj);
      // A new ChatInjector is made on each call, so no injector state is carried from one sheet to
      // the next.
      return new ChatInjector(this.component, this.chatModule, obj);
    }
  }

  /**
   * Counterpart of ActivityInjectorFactory for SelectDriverActivity. It passes the select-driver
   * injector into each SelectDriverChatInjector it creates.
   */
  private static final class SelectDriverInjectorBuilder implements ScopeHarbor.ScopeZulu {
    private final ActivityComponent component;
    private final SelectDriverInjector selectDriverInjector;

    private SelectDriverInjectorBuilder(ActivityComponent component, SelectDriverInjector selectDriverInjector) {
      this.component = component;
      this.selectDriverInjector = selectDriverInjector;
    }

    @Override
    public wa.b_2 a(Object obj) {
      // Only a WorkStatusBottomSheet is accepted; any other object throws ClassCastException here.
      return createChatInjector((WorkStatusBottomSheet) obj);
    }

    public ScopeHarbor createChatInjector(WorkStatusBottomSheet obj) {
      ya.c_2.a(obj);
      // A new SelectDriverChatInjector is made on each call.
      return new SelectDriverChatInjector(this.component, this.selectDriverInjector, obj);
    }
  }

  /**
   * Counterpart of ActivityInjectorFactory for RouteDetailsActivity. It passes the route-details
   * injector into each RouteDetailsChatInjector it creates.
   */
  private static final class RouteDetailsInjectorBuilder implements ScopeHarbor.ScopeZulu {
    private final ActivityComponent component;
    private final RouteDetailsInjector routeDetailsInjector;

    private RouteDetailsInjectorBuilder(ActivityComponent component, RouteDetailsInjector routeDetailsInjector) {
      this.component = component;
      this.routeDetailsInjector = routeDetailsInjector;
    }

    @Override
    public wa.b_2 a(Object obj) {
      // Only a WorkStatusBottomSheet is accepted; any other object throws ClassCastException here.
      return createChatInjector((WorkStatusBottomSheet) obj);
    }

    public ScopeHarbor createChatInjector(WorkStatusBottomSheet obj) {
      ya.c_2.a(obj);
      // A new RouteDetailsChatInjector is made on each call.
      return new RouteDetailsChatInjector(this.component, this.routeDetailsInjector, obj);
    }
  }

  private static final class WorktimeInjector implements ScopeMike {
    private ya.d_2 chatInjectorProvider;
    /**
     * Always refers to this instance. getSelf hands it to each ActivityInjectorFactory.
     */
    private final WorktimeInjector self = this;
    private final ActivityComponent component;

    private WorktimeInjector(ActivityComponent component, WorktimeActivity worktimeActivity) {
      this.component = component;
      // Has to run in the constructor, because buildInjectorMap reads chatInjectorProvider, which
      // stays null until this call.
      initChatInjectorProvider(worktimeActivity);
    }

    /**
     * Static accessor used by the anonymous provider in initChatInjectorProvider. It returns the
     * component given to the constructor.
     */
    static ActivityComponent getComponent(WorktimeInjector injector) {
      return injector.component;
    }

    static WorktimeInjector getSelf(WorktimeInjector injector) {
      return injector.self;
    }

    private wa.c_2 createMembersInjector() {
      // buildInjectorMap is called afresh here, so every injection of an activity builds a new
      // map. Nothing is cached between calls.
      return wa.d_2.a(buildInjectorMap(), Y3.p_2.g());
    }

    private void initChatInjectorProvider(WorktimeActivity worktimeActivity) {
      // get() makes a new ActivityInjectorFactory on every call, so each bottom sheet receives its
      // own factory. The factory holds references to this injector and its component.
      chatInjectorProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.ScopeZulu get() {
          // getComponent and getSelf return this injector's own fields. Since self is always this,
          // the factory receives this exact WorktimeInjector.
          return new ActivityInjectorFactory(WorktimeInjector.getComponent(WorktimeInjector.this), WorktimeInjector.getSelf(WorktimeInjector.this));
        }
      };
    }

    private WorktimeActivity injectActivity(WorktimeActivity worktimeActivity) {
      // Gives the activity the map built by createMembersInjector, which routes
      // WorkStatusBottomSheet back to this injector.
      ComponentMembersInjector.injectDispatchingAndroidInjector(worktimeActivity, createMembersInjector());
      return worktimeActivity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map buildInjectorMap() {
      // The 53 passed here equals the number of entries chained below. Every entry except
      // WorkStatusBottomSheet comes from the shared component. That one points at this injector's
      // own chatInjectorProvider, so a bottom sheet injected through this map is tied to the
      // worktime injector. The same list is repeated in SelectDriverInjector and
      // RouteDetailsInjector, so adding or removing a class means editing all three.
      return Y3.p_2.a(53)
              .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
              .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
              .f(ChatActivity.class, ActivityComponent.getChatProvider(component))
              .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
              .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
              .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
              .f(DailyActivity.class, ActivityComponent.getDailyProvider(component))
              .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
              .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
              .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
              .f(AboutActivity.class, ActivityComponent.getAboutProvider(component))
              .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
              .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
              .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
              .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
              .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
              .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
              .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
              .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
              .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
              .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
              .f(SamlActivity.class, ActivityComponent.getSamlProvider(component))
              .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
              .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
              .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
              .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
              .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
              .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
              .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
              .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
              .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
              .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
              .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
              .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
              .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
              .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
              .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
              .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
              .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
              .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
              .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
              .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
              .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
              .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
              .f(CameraActivity.class, ActivityComponent.getCameraProvider(component))
              .f(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
              .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
              .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
              .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
              .f(DarkModeActivity.class, ActivityComponent.getDarkModeActivityProvider(component))
              .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
              .f(WorkStatusBottomSheet.class, chatInjectorProvider)
              .f(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).a();
    }

    @Override
    public void a(Object obj) {
      // obj must be a WorktimeActivity, or this cast throws ClassCastException.
      injectWorktime((WorktimeActivity) obj);
    }

    public void injectWorktime(WorktimeActivity obj) {
      injectActivity(obj);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet opened under WorktimeActivity. SelectDriverChatInjector and
   * RouteDetailsChatInjector have the same body, so a change to how the sheet is injected belongs
   * in all three.
   */
  private static final class ChatInjector implements ScopeHarbor {
    private final ChatInjector self = this;
    private final ActivityComponent component;
    private final WorktimeInjector worktimeInjector;

    private ChatInjector(ActivityComponent component, WorktimeInjector worktimeInjector, WorkStatusBottomSheet workStatusBottomSheet) {
      this.component = component;
      this.worktimeInjector = worktimeInjector;
    }

    private ContentStore createDataReader() {
      return new ContentStore(createChatSource());
    }

    private WorkStatusBottomSheet injectChat(WorkStatusBottomSheet workStatusBottomSheet) {
      // Every injection gets a new ContentStore over a new PlanningRepository. Two sheets, or one
      // sheet injected twice, never share a store.
      ContentInjector.injectContentStore(workStatusBottomSheet, createDataReader());
      return workStatusBottomSheet;
    }

    /**
     * Only the planning API comes from the component; the repository itself is created on each
     * call.
     */
    private PlanningRepository createChatSource() {
      return new PlanningRepository(ActivityComponent.getPlanningApi(component));
    }

    @Override
    public void a(Object obj) {
      // obj must be a WorkStatusBottomSheet, or this cast throws ClassCastException.
      injectMembers((WorkStatusBottomSheet) obj);
    }

    public void injectMembers(WorkStatusBottomSheet obj) {
      injectChat(obj);
    }
  }

  /**
   * Activity injector for SelectDriverActivity. It has the same shape as WorktimeInjector, with
   * SelectDriverInjectorBuilder as the bottom-sheet builder.
   */
  private static final class SelectDriverInjector implements ScopeSierra {
    private ya.d_2 chatInjectorProvider;
    private final SelectDriverInjector selfHolder = this;
    private final ActivityComponent component;

    private SelectDriverInjector(ActivityComponent component, SelectDriverActivity selectDriverActivity) {
      this.component = component;
      // Has to run in the constructor, because buildInjectorMap reads chatInjectorProvider, which
      // stays null until this call.
      initChatInjectorProvider(selectDriverActivity);
    }

    static ActivityComponent getComponent(SelectDriverInjector injector) {
      return injector.component;
    }

    static SelectDriverInjector getSelf(SelectDriverInjector injector) {
      return injector.selfHolder;
    }

    private wa.c_2 createMembersInjector() {
      // The map is rebuilt on every injection of a SelectDriverActivity.
      return wa.d_2.a(buildInjectorMap(), Y3.p_2.g());
    }

    private void initChatInjectorProvider(SelectDriverActivity selectDriverActivity) {
      // get() makes a new SelectDriverInjectorBuilder on every call, bound to this injector and
      // its component.
      chatInjectorProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.ScopeZulu get() {
          return new SelectDriverInjectorBuilder(SelectDriverInjector.getComponent(SelectDriverInjector.this), SelectDriverInjector.getSelf(SelectDriverInjector.this));
        }
      };
    }

    private SelectDriverActivity injectActivity(SelectDriverActivity selectDriverActivity) {
      // Gives the activity the map in which WorkStatusBottomSheet routes back to this injector.
      ComponentMembersInjector.injectDispatchingAndroidInjector(selectDriverActivity, createMembersInjector());
      return selectDriverActivity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map buildInjectorMap() {
      // Same 53-entry list as in WorktimeInjector. Only the WorkStatusBottomSheet entry differs:
      // it points at this injector's chatInjectorProvider, so sheets opened here get a
      // SelectDriverInjectorBuilder.
      return Y3.p_2.a(53)
              .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
              .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
              .f(ChatActivity.class, ActivityComponent.getChatProvider(component))
              .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
              .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
              .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
              .f(DailyActivity.class, ActivityComponent.getDailyProvider(component))
              .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
              .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
              .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
              .f(AboutActivity.class, ActivityComponent.getAboutProvider(component))
              .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
              .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
              .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
              .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
              .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
              .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
              .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
              .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
              .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
              .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
              .f(SamlActivity.class, ActivityComponent.getSamlProvider(component))
              .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
              .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
              .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
              .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
              .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
              .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
              .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
              .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
              .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
              .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
              .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
              .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
              .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
              .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
              .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
              .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
              .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
              .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
              .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
              .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
              .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
              .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
              .f(CameraActivity.class, ActivityComponent.getCameraProvider(component))
              .f(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
              .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
              .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
              .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
              .f(DarkModeActivity.class, ActivityComponent.getDarkModeActivityProvider(component))
              .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
              .f(WorkStatusBottomSheet.class, chatInjectorProvider)
              .f(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).a();
    }

    @Override
    public void a(Object obj) {
      // obj must be a SelectDriverActivity, or this cast throws ClassCastException.
      injectSelectDriver((SelectDriverActivity) obj);
    }

    public void injectSelectDriver(SelectDriverActivity obj) {
      injectActivity(obj);
    }
  }

  /**
   * Sheet injector used under SelectDriverActivity. Its body is the same as ChatInjector's, and
   * only the planning API is taken from the component.
   */
  private static final class SelectDriverChatInjector implements ScopeHarbor {
    private final SelectDriverChatInjector self = this;
    private final ActivityComponent component;
    private final SelectDriverInjector selectDriverInjector;

    private SelectDriverChatInjector(ActivityComponent component, SelectDriverInjector selectDriverInjector, WorkStatusBottomSheet workStatusBottomSheet) {
      this.component = component;
      this.selectDriverInjector = selectDriverInjector;
    }

    private ContentStore createDataReader() {
      return new ContentStore(createChatSource());
    }

    private WorkStatusBottomSheet injectChat(WorkStatusBottomSheet workStatusBottomSheet) {
      // A new ContentStore and PlanningRepository are created for each injection, as in
      // ChatInjector.
      ContentInjector.injectContentStore(workStatusBottomSheet, createDataReader());
      return workStatusBottomSheet;
    }

    private PlanningRepository createChatSource() {
      return new PlanningRepository(ActivityComponent.getPlanningApi(component));
    }

    @Override
    public void a(Object obj) {
      // obj must be a WorkStatusBottomSheet, or this cast throws ClassCastException.
      inject((WorkStatusBottomSheet) obj);
    }

    public void inject(WorkStatusBottomSheet obj) {
      injectChat(obj);
    }
  }

  /**
   * Activity injector for RouteDetailsActivity. It has the same shape as WorktimeInjector, with
   * RouteDetailsInjectorBuilder as the bottom-sheet builder.
   */
  private static final class RouteDetailsInjector implements RouteDetailsSubcomponent {
    private ya.d_2 chatInjectorProvider;
    private final RouteDetailsInjector self = this;
    private final ActivityComponent component;

    private RouteDetailsInjector(ActivityComponent component, RouteDetailsActivity routeDetailsActivity) {
      this.component = component;
      // Has to run in the constructor, because buildInjectorMap reads chatInjectorProvider, which
      // stays null until this call.
      initChatInjectorProvider(routeDetailsActivity);
    }

    static ActivityComponent getComponent(RouteDetailsInjector injector) {
      return injector.component;
    }

    static RouteDetailsInjector getSelf(RouteDetailsInjector injector) {
      return injector.self;
    }

    private wa.c_2 createMembersInjector() {
      // The map is rebuilt on every injection of a RouteDetailsActivity.
      return wa.d_2.a(buildInjectorMap(), Y3.p_2.g());
    }

    private void initChatInjectorProvider(RouteDetailsActivity routeDetailsActivity) {
      // get() makes a new RouteDetailsInjectorBuilder on every call, bound to this injector and
      // its component.
      chatInjectorProvider = new ya.d_2() {
        @Override
        public ScopeHarbor.ScopeZulu get() {
          return new RouteDetailsInjectorBuilder(RouteDetailsInjector.getComponent(RouteDetailsInjector.this), RouteDetailsInjector.getSelf(RouteDetailsInjector.this));
        }
      };
    }

    private RouteDetailsActivity injectActivity(RouteDetailsActivity routeDetailsActivity) {
      // Gives the activity the map in which WorkStatusBottomSheet routes back to this injector.
      ComponentMembersInjector.injectDispatchingAndroidInjector(routeDetailsActivity, createMembersInjector());
      return routeDetailsActivity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map buildInjectorMap() {
      // Same 53-entry list as in WorktimeInjector. Only the WorkStatusBottomSheet entry differs:
      // it points at this injector's chatInjectorProvider, so sheets opened here get a
      // RouteDetailsInjectorBuilder.
      return Y3.p_2.a(53)
              .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(component))
              .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(component))
              .f(ChatActivity.class, ActivityComponent.getChatProvider(component))
              .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(component))
              .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(component))
              .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(component))
              .f(DailyActivity.class, ActivityComponent.getDailyProvider(component))
              .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(component))
              .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(component))
              .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(component))
              .f(AboutActivity.class, ActivityComponent.getAboutProvider(component))
              .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(component))
              .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(component))
              .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(component))
              .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(component))
              .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(component))
              .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(component))
              .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(component))
              .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(component))
              .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(component))
              .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(component))
              .f(SamlActivity.class, ActivityComponent.getSamlProvider(component))
              .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(component))
              .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(component))
              .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(component))
              .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(component))
              .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(component))
              .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(component))
              .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(component))
              .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(component))
              .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(component))
              .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(component))
              .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(component))
              .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(component))
              .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(component))
              .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(component))
              .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(component))
              .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(component))
              .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(component))
              .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(component))
              .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(component))
              .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(component))
              .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(component))
              .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(component))
              .f(CameraActivity.class, ActivityComponent.getCameraProvider(component))
              .f(ScannerActivity.class, ActivityComponent.getScannerProvider(component))
              .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(component))
              .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(component))
              .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(component))
              .f(DarkModeActivity.class, ActivityComponent.getDarkModeActivityProvider(component))
              .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(component))
              .f(WorkStatusBottomSheet.class, chatInjectorProvider)
              .f(ProfileActivity.class, ActivityComponent.getProfileProvider(component)).a();
    }

    @Override
    public void a(Object obj) {
      // obj must be a RouteDetailsActivity, or this cast throws ClassCastException.
      injectRouteDetails((RouteDetailsActivity) obj);
    }

    public void injectRouteDetails(RouteDetailsActivity obj) {
      injectActivity(obj);
    }
  }

  /**
   * Sheet injector used under RouteDetailsActivity. Its body is the same as ChatInjector's, and
   * only the planning API is taken from the component.
   */
  private static final class RouteDetailsChatInjector implements ScopeHarbor {
    private final RouteDetailsChatInjector self = this;
    private final ActivityComponent component;
    private final RouteDetailsInjector routeDetailsInjector;

    private RouteDetailsChatInjector(ActivityComponent component, RouteDetailsInjector routeDetailsInjector, WorkStatusBottomSheet workStatusBottomSheet) {
      this.component = component;
      this.routeDetailsInjector = routeDetailsInjector;
    }

    private ContentStore createDataReader() {
      return new ContentStore(createChatSource());
    }

    private WorkStatusBottomSheet injectChat(WorkStatusBottomSheet workStatusBottomSheet) {
      // A new ContentStore and PlanningRepository are created for each injection, as in
      // ChatInjector.
      ContentInjector.injectContentStore(workStatusBottomSheet, createDataReader());
      return workStatusBottomSheet;
    }

    private PlanningRepository createChatSource() {
      return new PlanningRepository(ActivityComponent.getPlanningApi(component));
    }

    @Override
    public void a(Object obj) {
      // obj must be a WorkStatusBottomSheet, or this cast throws ClassCastException.
      inject((WorkStatusBottomSheet) obj);
    }

    public void inject(WorkStatusBottomSheet obj) {
      injectChat(obj);
    }
  }
}
