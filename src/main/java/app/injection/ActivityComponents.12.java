package app.injection;

import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;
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

import java.util.Map;

// Activity injectors and the subcomponents they create for WorkStatusBottomSheet.
public abstract class ActivityComponents {

  /**
   * Produces WorkStatusBottomSheet injectors for sheets reached through VehicleRemovalActivity. It
   * keeps both the shared component and the VehicleRemovalComponent that created it, and passes
   * them to each subcomponent.
   */
  private static final class VehicleRemovalSubcomponentFactory implements WorkStatusBottomSheetInjector.Factory {
    private final ActivityComponent component;

    private final VehicleRemovalComponent module;

    private VehicleRemovalSubcomponentFactory(ActivityComponent component,VehicleRemovalComponent module) {
      this.component = component;
      this.module = module;
    }

    /**
     * Any target that is not a WorkStatusBottomSheet fails here with ClassCastException.
     */
    @Override
    public wa.b_2 a(Object target) {
      return createInjector((WorkStatusBottomSheet) target);
    }

    /**
     * Every call builds a new VehicleRemovalSubcomponent, so two sheets never share one injector.
     */
    public WorkStatusBottomSheetInjector createInjector(WorkStatusBottomSheet instance) {
      ya.c_2.a(instance);
      return new VehicleRemovalSubcomponent(component, module, instance);
    }
  }

  /**
   * Produces WorkStatusBottomSheet injectors for sheets reached through LanguageActivity, carrying
   * the shared component and the creating LanguageComponent.
   */
  private static final class LanguageSubcomponentFactory implements WorkStatusBottomSheetInjector.Factory {
    private final ActivityComponent component;

    private final LanguageComponent module;

    private LanguageSubcomponentFactory(ActivityComponent component,LanguageComponent module) {
      this.component = component;
      this.module = module;
    }

    @Override
    public wa.b_2 a(Object target) {
      return createInjector((WorkStatusBottomSheet) target);
    }

    /**
     * Each call returns a new LanguageSubcomponent for the given sheet.
     */
    public WorkStatusBottomSheetInjector createInjector(WorkStatusBottomSheet instance) {
      ya.c_2.a(instance);
      return new LanguageSubcomponent(component, module, instance);
    }
  }

  /**
   * Produces WorkStatusBottomSheet injectors for sheets reached through
   * TachographDownloadActivity.
   */
  private static final class TachographDownloadSubcomponentFactory implements WorkStatusBottomSheetInjector.Factory {
    private final ActivityComponent component;

    private final TachographComponent module;

    private TachographDownloadSubcomponentFactory(ActivityComponent component,TachographComponent module) {
      this.component = component;
      this.module = module;
    }

    @Override
    public wa.b_2 a(Object target) {
      return createInjector((WorkStatusBottomSheet) target);
    }

    /**
     * Each call builds a new TachographSubcomponent for the given sheet.
     */
    public WorkStatusBottomSheetInjector createInjector(WorkStatusBottomSheet instance) {
      ya.c_2.a(instance);
      return new TachographSubcomponent(component, module, instance);
    }
  }

  /**
   * Injector for VehicleRemovalActivity. Besides the shared activity providers, it adds its own
   * WorkStatusBottomSheet provider that leads back to this component.
   */
  private static final class VehicleRemovalComponent implements VehicleRemovalActivityInjector {
    private ya.d_2 builderProvider;

    /**
     * Inside the anonymous provider body, `this` names the provider object, not this component.
     * self lets get() pass the enclosing component to the factory.
     */
    private final VehicleRemovalComponent self = this;

    private final ActivityComponent mainComponent;

    /**
     * Runs initProvider during construction, so builderProvider is already set when the first
     * inject call reaches buildActivityMap.
     */
    private VehicleRemovalComponent(ActivityComponent mainComponent,VehicleRemovalActivity activityInstance) {
      this.mainComponent = mainComponent;
      initProvider(activityInstance);
    }

    /**
     * Builds a new map on every call, so each injected activity receives its own injector factory
     * and its own map.
     */
    private wa.c_2 createInjectorFactory() {
      return wa.d_2.a(buildActivityMap(), Y3.p_2.g());
    }

    /**
     * builderProvider must be assigned before buildActivityMap runs, or the WorkStatusBottomSheet
     * entry would hold null. The constructor calls this method, and the map is built only later,
     * from injectActivity, so the order holds.
     */
    private void initProvider(final VehicleRemovalActivity activityInstance) {
      this.builderProvider = new ya.d_2() {

        @Override
        public WorkStatusBottomSheetInjector.Factory get() {
          // Each call returns a new factory, so no factory instance is reused across bottom
          // sheets.
          return new VehicleRemovalSubcomponentFactory(mainComponent, self);
        }
      }
      ;
    }

    /**
     * Sets the activity's dispatching injector from this component's map. The activity is returned
     * unchanged, and inject ignores the return value.
     */
    private VehicleRemovalActivity injectActivity(VehicleRemovalActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createInjectorFactory());
      return instance;
    }

    /**
     * Every key except WorkStatusBottomSheet maps to a provider shared through mainComponent.
     * WorkStatusBottomSheet maps to this component's own builderProvider, so a bottom sheet
     * injected through this activity gets a subcomponent tied to this VehicleRemovalComponent. The
     * lists in LanguageComponent and TachographComponent are the same except for that entry, so
     * adding or removing an activity means editing all three.
     */
    private Map buildActivityMap() {
      // The 53 passed here equals the number of .f entries that follow: 52 shared providers plus
      // the WorkStatusBottomSheet entry. The same figure and count appear in the other two
      // components.
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(mainComponent))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(mainComponent))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(mainComponent))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(mainComponent))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(mainComponent))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(mainComponent))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(mainComponent))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(mainComponent))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(mainComponent))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(mainComponent))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(mainComponent))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(mainComponent))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(mainComponent))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(mainComponent))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(mainComponent))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(mainComponent))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(mainComponent))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(mainComponent))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(mainComponent))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(mainComponent))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(mainComponent))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(mainComponent))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(mainComponent))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(mainComponent))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(mainComponent))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(mainComponent))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(mainComponent))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(mainComponent))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(mainComponent))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(mainComponent))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(mainComponent))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(mainComponent))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(mainComponent))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(mainComponent))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(mainComponent))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(mainComponent))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(mainComponent))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(mainComponent))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(mainComponent))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(mainComponent))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(mainComponent))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(mainComponent))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(mainComponent))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(mainComponent))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(mainComponent))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(mainComponent))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(mainComponent))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(mainComponent))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(mainComponent))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(mainComponent))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(mainComponent))
          .f(WorkStatusBottomSheet.class, builderProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(mainComponent))
          .a();
    }

    /**
     * Any target that is not a VehicleRemovalActivity fails here with ClassCastException.
     */
    @Override
    public void a(Object target) {
      inject((VehicleRemovalActivity) target);
    }

    public void inject(VehicleRemovalActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Injects one WorkStatusBottomSheet. Its dependencies come from mainComponent only.
   */
  private static final class VehicleRemovalSubcomponent implements WorkStatusBottomSheetInjector {
    private final VehicleRemovalSubcomponent self = this;

    private final ActivityComponent mainComponent;

    private final VehicleRemovalComponent submoduleComponent;

    private VehicleRemovalSubcomponent(ActivityComponent mainComponent, VehicleRemovalComponent submoduleComponent, WorkStatusBottomSheet instance) {
      this.mainComponent = mainComponent;
      this.submoduleComponent = submoduleComponent;
    }

    /**
     * Wraps a new repository each time, so every injection hands the sheet a new ContentStore.
     */
    private ContentStore createInjectorWrapper() {
      return new ContentStore(createDependency());
    }

    /**
     * ContentInjector receives the wrapper built just above. Nothing is cached in this
     * subcomponent between calls.
     */
    private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, createInjectorWrapper());
      return instance;
    }

    /**
     * Each call creates a new PlanningRepository from the shared component's context. Each bottom
     * sheet therefore gets its own repository, and none is shared between sheets.
     */
    private PlanningRepository createDependency() {
      return new PlanningRepository(ActivityComponent.getContext(mainComponent));
    }

    /**
     * Any target that is not a WorkStatusBottomSheet fails here with ClassCastException.
     */
    @Override
    public void a(Object target) {
      injectTarget((WorkStatusBottomSheet) target);
    }

    public void injectTarget(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }
  }

  /**
   * Injector for LanguageActivity. It follows the same layout as VehicleRemovalComponent, with the
   * bottom-sheet entry bound to LanguageSubcomponentFactory.
   */
  private static final class LanguageComponent implements LanguageActivityInjector {
    private ya.d_2 builderProvider;

    /**
     * Lets the anonymous provider below pass this component rather than itself.
     */
    private final LanguageComponent self = this;

    private final ActivityComponent mainComponent;

    private LanguageComponent(ActivityComponent mainComponent,LanguageActivity activityInstance) {
      this.mainComponent = mainComponent;
      initProvider(activityInstance);
    }

    /**
     * A fresh map is built per injection, as in VehicleRemovalComponent.
     */
    private wa.c_2 createInjectorFactory() {
      return wa.d_2.a(buildActivityMap(), Y3.p_2.g());
    }

    /**
     * Must finish before buildActivityMap reads builderProvider. The constructor call keeps that
     * order.
     */
    private void initProvider(final LanguageActivity activityInstance) {
      this.builderProvider = new ya.d_2() {

        @Override
        public WorkStatusBottomSheetInjector.Factory get() {
          // A new factory is created on every get call.
          return new LanguageSubcomponentFactory(mainComponent, self);
        }
      }
      ;
    }

    private LanguageActivity injectActivity(LanguageActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createInjectorFactory());
      return instance;
    }

    /**
     * This matches the map in VehicleRemovalComponent except for the WorkStatusBottomSheet entry.
     * That entry points to this component's builderProvider, so sheets opened from
     * LanguageActivity get a LanguageSubcomponent.
     */
    private Map buildActivityMap() {
      // As in VehicleRemovalComponent, 53 equals the number of .f entries below.
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(mainComponent))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(mainComponent))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(mainComponent))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(mainComponent))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(mainComponent))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(mainComponent))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(mainComponent))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(mainComponent))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(mainComponent))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(mainComponent))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(mainComponent))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(mainComponent))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(mainComponent))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(mainComponent))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(mainComponent))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(mainComponent))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(mainComponent))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(mainComponent))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(mainComponent))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(mainComponent))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(mainComponent))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(mainComponent))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(mainComponent))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(mainComponent))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(mainComponent))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(mainComponent))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(mainComponent))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(mainComponent))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(mainComponent))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(mainComponent))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(mainComponent))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(mainComponent))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(mainComponent))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(mainComponent))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(mainComponent))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(mainComponent))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(mainComponent))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(mainComponent))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(mainComponent))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(mainComponent))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(mainComponent))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(mainComponent))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(mainComponent))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(mainComponent))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(mainComponent))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(mainComponent))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(mainComponent))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(mainComponent))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(mainComponent))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(mainComponent))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(mainComponent))
          .f(WorkStatusBottomSheet.class, builderProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(mainComponent))
          .a();
    }

    /**
     * Any target that is not a LanguageActivity fails here with ClassCastException.
     */
    @Override
    public void a(Object target) {
      inject((LanguageActivity) target);
    }

    public void inject(LanguageActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet with the same dependencies as VehicleRemovalSubcomponent,
   * built from mainComponent.
   */
  private static final class LanguageSubcomponent implements WorkStatusBottomSheetInjector {
    private final LanguageSubcomponent self = this;

    private final ActivityComponent mainComponent;

    private final LanguageComponent submoduleComponent;

    private LanguageSubcomponent(ActivityComponent mainComponent, LanguageComponent submoduleComponent, WorkStatusBottomSheet instance) {
      this.mainComponent = mainComponent;
      this.submoduleComponent = submoduleComponent;
    }

    private ContentStore createInjectorWrapper() {
      return new ContentStore(createDependency());
    }

    private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, createInjectorWrapper());
      return instance;
    }

    /**
     * Creates a new PlanningRepository per injection, using the shared component's context.
     */
    private PlanningRepository createDependency() {
      return new PlanningRepository(ActivityComponent.getContext(mainComponent));
    }

    @Override
    public void a(Object target) {
      injectTarget((WorkStatusBottomSheet) target);
    }

    public void injectTarget(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }
  }

  /**
   * Injector for TachographDownloadActivity, with the same layout as the other two activity
   * components.
   */
  private static final class TachographComponent implements TachographDownloadActivityInjector {
    private ya.d_2 builderProvider;

    /**
     * Gives the anonymous provider below a reference to this component.
     */
    private final TachographComponent self = this;

    private final ActivityComponent mainComponent;

    private TachographComponent(ActivityComponent mainComponent,TachographDownloadActivity activityInstance) {
      this.mainComponent = mainComponent;
      initProvider(activityInstance);
    }

    private wa.c_2 createInjectorFactory() {
      return wa.d_2.a(buildActivityMap(), Y3.p_2.g());
    }

    /**
     * Assigns builderProvider before buildActivityMap can read it. The constructor is the only
     * caller.
     */
    private void initProvider(final TachographDownloadActivity activityInstance) {
      this.builderProvider = new ya.d_2() {

        @Override
        public WorkStatusBottomSheetInjector.Factory get() {
          // The factory is named TachographDownloadSubcomponentFactory, but the injectors it
          // builds are TachographSubcomponent instances.
          return new TachographDownloadSubcomponentFactory(mainComponent, self);
        }
      }
      ;
    }

    private TachographDownloadActivity injectActivity(TachographDownloadActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createInjectorFactory());
      return instance;
    }

    /**
     * This matches the other two maps except for the WorkStatusBottomSheet entry. Here it routes
     * sheets to TachographDownloadSubcomponentFactory.
     */
    private Map buildActivityMap() {
      // 53 again equals the number of .f entries that follow.
      return Y3.p_2.a(53)
          .f(RoutePlanningDetailsActivity.class, ActivityComponent.getRoutePlanningDetailsProvider(mainComponent))
          .f(DashboardActivity.class, ActivityComponent.getDashboardProvider(mainComponent))
          .f(ChatActivity.class, ActivityComponent.getChatProvider(mainComponent))
          .f(WorkspacesActivity.class, ActivityComponent.getWorkspacesProvider(mainComponent))
          .f(NewFormActivity.class, ActivityComponent.getNewFormProvider(mainComponent))
          .f(ChooseInspectionsActivity.class, ActivityComponent.getChooseInspectionsProvider(mainComponent))
          .f(DailyActivity.class, ActivityComponent.getDailyProvider(mainComponent))
          .f(NewDamageActivity.class, ActivityComponent.getNewDamageProvider(mainComponent))
          .f(EditInspectionActivity.class, ActivityComponent.getEditInspectionProvider(mainComponent))
          .f(InstructionActivity.class, ActivityComponent.getInstructionProvider(mainComponent))
          .f(AboutActivity.class, ActivityComponent.getAboutProvider(mainComponent))
          .f(SettingsActivity.class, ActivityComponent.getSettingsProvider(mainComponent))
          .f(DestinationDetailsActivity.class, ActivityComponent.getDestinationDetailsProvider(mainComponent))
          .f(AddAutocompleteActivity.class, ActivityComponent.getAddAutocompleteProvider(mainComponent))
          .f(RouteDetailsActivity.class, ActivityComponent.getRouteDetailsProvider(mainComponent))
          .f(SelectDriverActivity.class, ActivityComponent.getSelectDriverProvider(mainComponent))
          .f(WorktimeActivity.class, ActivityComponent.getWorktimeProvider(mainComponent))
          .f(DChangeTypeActivity.class, ActivityComponent.getDChangeTypeProvider(mainComponent))
          .f(CarSharingMainActivity.class, ActivityComponent.getCarSharingMainProvider(mainComponent))
          .f(FuelCreateActivity.class, ActivityComponent.getFuelCreateProvider(mainComponent))
          .f(TelsaRenListActivity.class, ActivityComponent.getTelsaRenListProvider(mainComponent))
          .f(SamlActivity.class, ActivityComponent.getSamlProvider(mainComponent))
          .f(CompletedRoutesActivity.class, ActivityComponent.getCompletedRoutesProvider(mainComponent))
          .f(TachographDownloadActivity.class, ActivityComponent.getTachographDownloadProvider(mainComponent))
          .f(LanguageActivity.class, ActivityComponent.getLanguageProvider(mainComponent))
          .f(VehicleRemovalActivity.class, ActivityComponent.getVehicleRemovalProvider(mainComponent))
          .f(NavigationAppActivity.class, ActivityComponent.getNavigationAppProvider(mainComponent))
          .f(MeasurementsActivity.class, ActivityComponent.getMeasurementsProvider(mainComponent))
          .f(CarSharingHistoryActivity.class, ActivityComponent.getCarSharingHistoryProvider(mainComponent))
          .f(CreateChatActivity.class, ActivityComponent.getCreateChatProvider(mainComponent))
          .f(EvvoLinActivity.class, ActivityComponent.getEvvoLinProvider(mainComponent))
          .f(ChangeTypeActivity.class, ActivityComponent.getChangeTypeProvider(mainComponent))
          .f(NewClientActivity.class, ActivityComponent.getNewClientProvider(mainComponent))
          .f(ZenreRoActivity.class, ActivityComponent.getZenreRoProvider(mainComponent))
          .f(WorkPeriodsActivity.class, ActivityComponent.getWorkPeriodsProvider(mainComponent))
          .f(AdminCarSelectActivity.class, ActivityComponent.getAdminCarSelectProvider(mainComponent))
          .f(FormDetailsActivity.class, ActivityComponent.getFormDetailsProvider(mainComponent))
          .f(AddProjectActivity.class, ActivityComponent.getAddProjectProvider(mainComponent))
          .f(AddClientActivity.class, ActivityComponent.getAddClientProvider(mainComponent))
          .f(ChooseFormActivity.class, ActivityComponent.getChooseFormProvider(mainComponent))
          .f(SearchDestinationActivity.class, ActivityComponent.getSearchDestinationProvider(mainComponent))
          .f(CarSharingCreateActivity.class, ActivityComponent.getCarSharingCreateProvider(mainComponent))
          .f(BookingEditActivity.class, ActivityComponent.getBookingEditProvider(mainComponent))
          .f(CarSharingPlaceActivity.class, ActivityComponent.getCarSharingPlaceProvider(mainComponent))
          .f(CameraActivity.class, ActivityComponent.getCameraProvider(mainComponent))
          .f(ScannerActivity.class, ActivityComponent.getScannerProvider(mainComponent))
          .f(CameraPreview.class, ActivityComponent.getCameraPreviewProvider(mainComponent))
          .f(CropPreviewActivity.class, ActivityComponent.getCropPreviewProvider(mainComponent))
          .f(SendLocationActivity.class, ActivityComponent.getSendLocationProvider(mainComponent))
          .f(DarkModeActivity.class, ActivityComponent.getDarkModeProvider(mainComponent))
          .f(DailyShiftReportActivity.class, ActivityComponent.getDailyShiftReportProvider(mainComponent))
          .f(WorkStatusBottomSheet.class, builderProvider)
          .f(ProfileActivity.class, ActivityComponent.getProfileProvider(mainComponent))
          .a();
    }

    /**
     * Any target that is not a TachographDownloadActivity fails here with ClassCastException.
     */
    @Override
    public void a(Object target) {
      inject((TachographDownloadActivity) target);
    }

    public void inject(TachographDownloadActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet with a ContentStore over a new PlanningRepository, just as the
   * other two subcomponents do.
   */
  private static final class TachographSubcomponent implements WorkStatusBottomSheetInjector {
    private final TachographSubcomponent self = this;

    private final ActivityComponent mainComponent;

    private final TachographComponent submoduleComponent;

    private TachographSubcomponent(ActivityComponent mainComponent, TachographComponent submoduleComponent, WorkStatusBottomSheet instance) {
      this.mainComponent = mainComponent;
      this.submoduleComponent = submoduleComponent;
    }

    private ContentStore createInjectorWrapper() {
      return new ContentStore(createDependency());
    }

    private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, createInjectorWrapper());
      return instance;
    }

    /**
     * A new repository is built per injection from the shared component's context.
     */
    private PlanningRepository createDependency() {
      return new PlanningRepository(ActivityComponent.getContext(mainComponent));
    }

    /**
     * Any target that is not a WorkStatusBottomSheet fails here with ClassCastException.
     */
    @Override
    public void a(Object target) {
      injectTarget((WorkStatusBottomSheet) target);
    }

    public void injectTarget(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }
  }

}
