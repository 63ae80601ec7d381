package app.injection;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.lanmenia.app.app.App;
import com.lanmenia.app.app.AppMembersInjector;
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
import com.lanmenia.app.dashboard.ui.obberex.choose.ChooseFormActivity;
import com.lanmenia.app.dashboard.ui.obberex.details.FormDetailsActivity;
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity;
import com.lanmenia.app.dashboard.ui.planning.completed.CompletedRoutesActivity;
import com.lanmenia.app.dashboard.ui.planning.destination.DestinationDetailsActivity;
import com.lanmenia.app.dashboard.ui.planning.details.RoutePlanningDetailsActivity;
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity;
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity;
import com.lanmenia.app.dashboard.ui.route.distance.DChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.newclient.NewClientActivity;
import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodsActivity;
import com.lanmenia.app.dashboard.ui.route.settings.ZenreRoActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
import app.remote.ApiClient;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

import java.util.Map;

import callbacks.ResultCallbacks;
import profile.ProfileActivityBinder;

// Dependency injection graph of the app: the root component and the per-screen injector factories.
public abstract class ActivityComponents {

    /**
     * Returns a new factory instance on every call.
     */
    public static AppScopeInitializer.AppScopeInitializerFactory factory() {
        return new AppComponentFactory();
    }

    private static final class AppComponentFactory implements AppScopeInitializer.AppScopeInitializerFactory {

        @Override
        public AppScopeInitializer create(final App app) {
            Preconditions.checkNotNull(app);
            final AppModule appModule = new AppModule();
            // Every create call builds a fresh module and component; nothing is cached between
            // calls.
            return new ActivityComponent(appModule, app);
        }
    }

  // Root component: keeps one injector factory provider per injectable screen.
  private static final class ActivityComponent implements AppScopeInitializer {
    /**
     * One field per screen. Every field except serviceProvider is set in one of the three
     * initialize methods and then used as a value in buildActivityFactoryMap, so a screen that is
     * added needs a field, a provider and a map entry.
     */
    private Provider
    routePlanningDetailsProvider,
    dashboardProvider,
    chatProvider,
    workspacesProvider,
    newFormProvider,
    chooseInspectionsProvider,
    dailyProvider,
    newDamageProvider,
    editInspectionProvider,
    instructionProvider,
    aboutProvider,
    settingsProvider,
    destinationDetailsProvider,
    addAutocompleteProvider,
    routeDetailsProvider,
    selectDriverProvider,
    worktimeProvider,
    dChangeTypeProvider,
    carSharingMainProvider,
    fuelCreateProvider,
    telsaRenListProvider,
    samlProvider,
    completedRoutesProvider,
    tachographDownloadProvider,
    languageProvider,
    vehicleRemovalProvider,
    navigationAppProvider,
    measurementsProvider,
    carSharingHistoryProvider,
    createChatProvider,
    evvoLinProvider,
    changeTypeProvider,
    newClientProvider,
    zenreRoProvider,
    workPeriodsProvider,
    adminCarSelectProvider,
    formDetailsProvider,
    addProjectProvider,
    addClientProvider,
    chooseFormProvider,
    searchDestinationProvider,
    carSharingCreateProvider,
    bookingEditProvider,
    carSharingPlaceProvider,
    cameraProvider,
    scannerProvider,
    cameraPreviewProvider,
    cropPreviewProvider,
    sendLocationProvider,
    darkModeProvider,
    dailyShiftReportProvider,
    workStatusProvider,
    profileProvider,
    serviceProvider;
    /**
     * Points at this same instance. It is handed to every per-screen factory so that subcomponents
     * can reach root-level bindings.
     */
    private final ActivityComponent component;

    private final AppModule appModule;
    private final App app;

    private ActivityComponent(
      AppModule appModule,
      App app) {
    // Assigned before any provider is created, so every anonymous provider below reads a non-null
    // root whenever its get() runs.
    component = this;
    this.appModule = appModule;
    this.app = app;
    // All three initialize calls must finish before buildActivityFactoryMap reads the fields. A
    // field left unset would put null into the map as a value. The order among the three calls
    // does not matter because none of them reads another's fields.
    initializeProviders(appModule, app);
    initializeMoreProviders(appModule, app);
    initializeRemainingProviders(appModule, app);

  }

  private Context context() {
    return ContextModule.provideContext(appModule, app);
  }

  /**
   * Each provider here builds a new factory on every get() with no caching. The factory keeps only
   * the root reference, so repeated lookups share all root state but no factory object.
   */
  private void initializeProviders(final AppModule appModule, final App app) {
    routePlanningDetailsProvider = new Provider() {
      @Override public RoutePlanningDetailsActivitySubcomponent.Factory get() {
        return new RoutePlanningDetailsComponentBuilder(component);
      }
    };
    dashboardProvider = new Provider() {
      @Override public DashboardActivitySubcomponent.Factory get() {
        return new DashboardComponentBuilder(component);
      }
    };
    chatProvider = new Provider() {
      @Override public ChatActivitySubcomponent.Factory get() {
        return new ChatComponentBuilder(component);
      }
    };
    workspacesProvider = new Provider() {
      @Override public WorkspacesActivitySubcomponent.Factory get() {
        return new WorkspacesComponentBuilder(component);
      }
    };
    newFormProvider = new Provider() {
      @Override public NewFormActivitySubcomponent.Factory get() {
        return new NewFormComponentBuilder(component);
      }
    };
    chooseInspectionsProvider = new Provider() {
      @Override public ChooseInspectionsActivitySubcomponent.Factory get() {
        return new ChooseInspectionsComponentBuilder(component);
      }
    };
    dailyProvider = new Provider() {
      @Override public DailyActivitySubcomponent.Factory get() {
        return new DailyComponentBuilder(component);
      }
    };
    newDamageProvider = new Provider() {
      @Override public NewDamageActivitySubcomponent.Factory get() {
        return new NewDamageComponentBuilder(component);
      }
    };
    editInspectionProvider = new Provider() {
      @Override public EditInspectionActivitySubcomponent.Factory get() {
        return new EditInspectionComponentBuilder(component);
      }
    };
    instructionProvider = new Provider() {
      @Override public InstructionActivitySubcomponent.Factory get() {
        return new InstructionComponentBuilder(component);
      }
    };
    aboutProvider = new Provider() {
      @Override public AboutActivitySubcomponent.Factory get() {
        return new AboutComponentBuilder(component);
      }
    };
    settingsProvider = new Provider() {
      @Override public SettingsActivitySubcomponent.Factory get() {
        return new SettingsComponentBuilder(component);
      }
    };
    destinationDetailsProvider = new Provider() {
      @Override public DestinationDetailsActivitySubcomponent.Factory get() {
        return new DestinationDetailsActivityComponentBuilder(component);
      }
    };
    addAutocompleteProvider = new Provider() {
      @Override public AddAutocompleteActivitySubcomponent.Factory get() {
        return new AddAutocompleteActivityComponentBuilder(component);
      }
    };
    routeDetailsProvider = new Provider() {
      @Override public RouteDetailsActivitySubcomponent.Factory get() {
        return new RouteDetailsComponentBuilder(component);
      }
    };
    selectDriverProvider = new Provider() {
      @Override public SelectDriverActivitySubcomponent.Factory get() {
        return new SelectDriverComponentBuilder(component);
      }
    };
    worktimeProvider = new Provider() {
      @Override public WorktimeActivitySubcomponent.Factory get() {
        return new WorktimeComponentBuilder(component);
      }
    };
    dChangeTypeProvider = new Provider() {
      @Override public DChangeTypeActivitySubcomponent.Factory get() {
        return new DChangeTypeActivitySubcomponentFactory(component);
      }
    };
    carSharingMainProvider = new Provider() {
      @Override public CarSharingMainActivitySubcomponent.Factory get() {
        return new CarSharingMainActivitySubcomponentFactory(component);
      }
    };
    fuelCreateProvider = new Provider() {
      @Override public FuelCreateActivitySubcomponent.Factory get() {
        return new FuelCreateActivitySubcomponentFactory(component);
      }
    };
    telsaRenListProvider = new Provider() {
      @Override public TelsaRenListActivitySubcomponent.Factory get() {
        return new TelsaRenListActivitySubcomponentFactory(component);
      }
    };
    samlProvider = new Provider() {
      @Override public SamlActivitySubcomponent.Factory get() {
        return new SamlActivitySubcomponentFactory(component);
      }
    };
    completedRoutesProvider = new Provider() {
      @Override public CompletedRoutesActivitySubcomponent.Factory get() {
        return new CompletedRoutesActivitySubcomponentFactory(component);
      }
    };
    tachographDownloadProvider = new Provider() {
      @Override public TachographDownloadActivitySubcomponent.Factory get() {
        return new TachographDownloadActivitySubcomponentFactory(component);
      }
    };
    languageProvider = new Provider() {
      @Override public LanguageActivitySubcomponent.Factory get() {
        return new LanguageActivitySubcomponentFactory(component);
      }
    };
  }

  private void initializeMoreProviders(final AppModule appModule, final App app) {
    vehicleRemovalProvider = new Provider() {
      @Override public VehicleRemovalActivitySubcomponent.Factory get() {
        return new VehicleRemovalActivitySubcomponentFactory(component);
      }
    };
    navigationAppProvider = new Provider() {
      @Override public NavigationAppActivitySubcomponent.Factory get() {
        return new NavigationAppActivitySubcomponentFactory(component);
      }
    };
    measurementsProvider = new Provider() {
      @Override public MeasurementsActivitySubcomponent.Factory get() {
        return new MeasurementsActivitySubcomponentFactory(component);
      }
    };
    carSharingHistoryProvider = new Provider() {
      @Override public CarSharingHistoryActivitySubcomponent.Factory get() {
        return new CarSharingHistoryActivitySubcomponentFactory(component);
      }
    };
    createChatProvider = new Provider() {
      @Override public CreateChatActivitySubcomponent.Factory get() {
        return new CreateChatActivitySubcomponentFactory(component);
      }
    };
    evvoLinProvider = new Provider() {
      @Override public EvvoLinActivitySubcomponent.Factory get() {
        return new EvvoLinActivitySubcomponentFactory(component);
      }
    };
    changeTypeProvider = new Provider() {
      @Override public ChangeTypeActivitySubcomponent.Factory get() {
        return new ChangeTypeActivitySubcomponentFactory(component);
      }
    };
    newClientProvider = new Provider() {
      @Override public NewClientActivitySubcomponent.Factory get() {
        return new NewClientActivitySubcomponentFactory(component);
      }
    };
    zenreRoProvider = new Provider() {
      @Override public ZenreRoActivitySubcomponent.Factory get() {
        return new ZenreRoActivityComponentBuilder(component);
      }
    };
    workPeriodsProvider = new Provider() {
      @Override public WorkPeriodsActivitySubcomponent.Factory get() {
        return new WorkPeriodsActivityComponentBuilder(component);
      }
    };
    adminCarSelectProvider = new Provider() {
      @Override public AdminCarSelectActivitySubcomponent.Factory get() {
        return new AdminCarSelectActivityComponentBuilder(component);
      }
    };
    formDetailsProvider = new Provider() {
      @Override public FormDetailsActivitySubcomponent.Factory get() {
        return new FormDetailsActivityComponentBuilder(component);
      }
    };
    addProjectProvider = new Provider() {
      @Override public AddProjectActivitySubcomponent.Factory get() {
        return new AddProjectActivityComponentBuilder(component);
      }
    };
    addClientProvider = new Provider() {
      @Override public AddClientActivitySubcomponent.Factory get() {
        return new AddClientActivityComponentBuilder(component);
      }
    };
    chooseFormProvider = new Provider() {
      @Override public ChooseFormActivitySubcomponent.Factory get() {
        return new ChooseFormActivityComponentBuilder(component);
      }
    };
    searchDestinationProvider = new Provider() {
      @Override public SearchDestinationActivitySubcomponent.Factory get() {
        return new SearchDestinationActivityComponentBuilder(component);
      }
    };
    carSharingCreateProvider = new Provider() {
      @Override public CarSharingCreateActivitySubcomponent.Factory get() {
        return new CarSharingCreateActivityComponentBuilder(component);
      }
    };
    bookingEditProvider = new Provider() {
      @Override public BookingEditActivitySubcomponent.Factory get() {
        return new BookingEditActivityComponentBuilder(component);
      }
    };
    carSharingPlaceProvider = new Provider() {
      @Override public CarSharingPlaceActivitySubcomponent.Factory get() {
        return new CarSharingPlaceActivityComponentBuilder(component);
      }
    };
    cameraProvider = new Provider() {
      @Override public CameraActivitySubcomponent.Factory get() {
        return new CameraActivityComponentBuilder(component);
      }
    };
    scannerProvider = new Provider() {
      @Override public ScannerActivitySubcomponent.Factory get() {
        return new ScannerActivityComponentBuilder(component);
      }
    };
    // The key class is CameraPreview, not an Activity-suffixed name. The map entry, the cast in
    // its factory and this subcomponent type must all name the same class.
    cameraPreviewProvider = new Provider() {
      @Override public CameraPreviewSubcomponent.Factory get() {
        return new CameraPreviewActivityComponentBuilder(component);
      }
    };
    cropPreviewProvider = new Provider() {
      @Override public CropPreviewActivitySubcomponent.Factory get() {
        return new CropPreviewActivityComponentBuilder(component);
      }
    };
    sendLocationProvider = new Provider() {
      @Override public SendLocationActivitySubcomponent.Factory get() {
        return new SendLocationActivityComponentBuilder(component);
      }
    };
    darkModeProvider = new Provider() {
      @Override public DarkModeActivitySubcomponent.Factory get() {
        return new DarkModeActivityComponentBuilder(component);
      }
    };
  }

  private void initializeRemainingProviders(final AppModule appModule, final App app) {
    // The last three screens use factories with a createSubcomponent method instead of
    // createActivityComponent. They follow the same contract: cast, null check, construct.
    dailyShiftReportProvider = new Provider() {
      @Override public DailyShiftReportActivitySubcomponent.Factory get() {
        return new DailyShiftReportSubcomponentFactory(component);
      }
    };
    // The key class is a bottom sheet, not an activity. The same dispatcher serves any type
    // registered in the map, as long as the factory's cast matches the key.
    workStatusProvider = new Provider() {
      @Override public WorkStatusBottomSheetSubcomponent.Factory get() {
        return new ExtraSubcomponentFactory(component);
      }
    };
    profileProvider = new Provider() {
      @Override public Descriptive.Refined get() {
        return new ProfileSubcomponentFactory(component);
      }
    };
    // Unlike the screen providers, this one is wrapped in DoubleCheck. Its first get() creates the
    // value, and later calls return that same instance for the life of this component.
    serviceProvider = DoubleCheck.provider(ServiceFactory.create(appModule));
  }

  /**
   * Builds a new map and dispatcher on every call, so calling inject twice on the same App hands
   * it a second, independent dispatcher. The App passed in is returned unchanged as the same
   * reference.
   */
  private App injectFactories(App app) {
    AppMembersInjector.injectDispatchingAndroidInjector(app, createProviderFactory());
    return app;
  }

  /**
   * Keys are exact runtime classes. The dispatcher looks up the instance's own class, so a
   * subclass of a listed screen needs its own entry or injecting it fails with
   * IllegalArgumentException. Each class must appear only once, and every value must be a provider
   * that is already initialized.
   */
  private Map buildActivityFactoryMap() {
    return ImmutableMap.builderWithExpectedSize(53)
        .put(RoutePlanningDetailsActivity.class, routePlanningDetailsProvider)
        .put(DashboardActivity.class, dashboardProvider)
        .put(ChatActivity.class, chatProvider)
        .put(WorkspacesActivity.class, workspacesProvider)
        .put(NewFormActivity.class, newFormProvider)
        .put(ChooseInspectionsActivity.class, chooseInspectionsProvider)
        .put(DailyActivity.class, dailyProvider)
        .put(NewDamageActivity.class, newDamageProvider)
        .put(EditInspectionActivity.class, editInspectionProvider)
        .put(InstructionActivity.class, instructionProvider)
        .put(AboutActivity.class, aboutProvider)
        .put(SettingsActivity.class, settingsProvider)
        .put(DestinationDetailsActivity.class, destinationDetailsProvider)
        .put(AddAutocompleteActivity.class, addAutocompleteProvider)
        .put(RouteDetailsActivity.class, routeDetailsProvider)
        .put(SelectDriverActivity.class, selectDriverProvider)
        .put(WorktimeActivity.class, worktimeProvider)
        .put(DChangeTypeActivity.class, dChangeTypeProvider)
        .put(CarSharingMainActivity.class, carSharingMainProvider)
        .put(FuelCreateActivity.class, fuelCreateProvider)
        .put(TelsaRenListActivity.class, telsaRenListProvider)
        .put(SamlActivity.class, samlProvider)
        .put(CompletedRoutesActivity.class, completedRoutesProvider)
        .put(TachographDownloadActivity.class, tachographDownloadProvider)
        .put(LanguageActivity.class, languageProvider)
        .put(VehicleRemovalActivity.class, vehicleRemovalProvider)
        .put(NavigationAppActivity.class, navigationAppProvider)
        .put(MeasurementsActivity.class, measurementsProvider)
        .put(CarSharingHistoryActivity.class, carSharingHistoryProvider)
        .put(CreateChatActivity.class, createChatProvider)
        .put(EvvoLinActivity.class, evvoLinProvider)
        .put(ChangeTypeActivity.class, changeTypeProvider)
        .put(NewClientActivity.class, newClientProvider)
        .put(ZenreRoActivity.class, zenreRoProvider)
        .put(WorkPeriodsActivity.class, workPeriodsProvider)
        .put(AdminCarSelectActivity.class, adminCarSelectProvider)
        .put(FormDetailsActivity.class, formDetailsProvider)
        .put(AddProjectActivity.class, addProjectProvider)
        .put(AddClientActivity.class, addClientProvider)
        .put(ChooseFormActivity.class, chooseFormProvider)
        .put(SearchDestinationActivity.class, searchDestinationProvider)
        .put(CarSharingCreateActivity.class, carSharingCreateProvider)
        .put(BookingEditActivity.class, bookingEditProvider)
        .put(CarSharingPlaceActivity.class, carSharingPlaceProvider)
        .put(CameraActivity.class, cameraProvider)
        .put(ScannerActivity.class, scannerProvider)
        .put(CameraPreview.class, cameraPreviewProvider)
        .put(CropPreviewActivity.class, cropPreviewProvider)
        .put(SendLocationActivity.class, sendLocationProvider)
        .put(DarkModeActivity.class, darkModeProvider)
        .put(DailyShiftReportActivity.class, dailyShiftReportProvider)
        .put(WorkStatusBottomSheet.class, workStatusProvider)
        .put(ProfileActivity.class, profileProvider)
        .build();
  }

  /**
   * The first argument is the class-keyed map built above. Any screen without an entry there
   * cannot be injected through the resulting dispatcher.
   */
  private DispatchingAndroidInjector createProviderFactory() {
    return DispatchingAndroidInjector_Factory.newInstance(buildActivityFactoryMap(), ImmutableMap.of());
  }

  /**
   * Accepts only an App. Any other object throws ClassCastException before any injection is done.
   */
  @Override
  public void inject(App instance) {
    initialize(instance);
  }

  /**
   * Injection work here amounts to installing the dispatcher on the App. Per-screen objects are
   * built later, when each screen asks the dispatcher for its injector.
   */
  @Override
  public void initialize(App instance) {
    injectFactories(instance);
  }
  }

  /**
   * Per-screen factory pattern, repeated for every screen below. It holds only the root component,
   * and each create call returns a new subcomponent bound to one screen instance.
   */
  private static final class DarkModeActivityComponentBuilder
      implements DarkModeActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private DarkModeActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    /**
     * The dispatcher calls this with an instance whose class was the map key for this factory, so
     * the cast matches. Calling it directly with another type throws ClassCastException.
     */
    @Override
    public AndroidInjector create(DarkModeActivity activity) {
      return createActivityComponent(activity);
    }

    public DarkModeActivitySubcomponent createActivityComponent(DarkModeActivity activity) {
      // A null screen throws NullPointerException here, before any subcomponent is constructed.
      Preconditions.checkNotNull(activity);
      return new DarkModeComponent(component, activity);
    }
  }

  private static final class SendLocationActivityComponentBuilder
      implements SendLocationActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private SendLocationActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(SendLocationActivity activity) {
      return createActivityComponent(activity);
    }

    public SendLocationActivitySubcomponent createActivityComponent(SendLocationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SendLocationComponent(component, activity);
    }
  }

  private static final class CropPreviewActivityComponentBuilder
      implements CropPreviewActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private CropPreviewActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(CropPreviewActivity activity) {
      return createActivityComponent(activity);
    }

    public CropPreviewActivitySubcomponent createActivityComponent(CropPreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CropPreviewComponent(component, activity);
    }
  }

  /**
   * Its product, PreviewInjector, is named differently from the other builders' products, but the
   * root is passed in the same way.
   */
  private static final class CameraPreviewActivityComponentBuilder
      implements CameraPreviewSubcomponent.Factory {
    private final ActivityComponent component;

    private CameraPreviewActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(CameraPreview activity) {
      return createActivityComponent(activity);
    }

    public CameraPreviewSubcomponent createActivityComponent(CameraPreview activity) {
      Preconditions.checkNotNull(activity);
      return new PreviewInjector(component, activity);
    }
  }

  private static final class ScannerActivityComponentBuilder
      implements ScannerActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private ScannerActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(ScannerActivity activity) {
      return createActivityComponent(activity);
    }

    public ScannerActivitySubcomponent createActivityComponent(ScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScannerInjector(component, activity);
    }
  }

  private static final class CameraActivityComponentBuilder
      implements CameraActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private CameraActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(CameraActivity activity) {
      return createActivityComponent(activity);
    }

    public CameraActivitySubcomponent createActivityComponent(CameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CameraInjector(component, activity);
    }
  }

  private static final class CarSharingPlaceActivityComponentBuilder
      implements CarSharingPlaceActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private CarSharingPlaceActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(CarSharingPlaceActivity activity) {
      return createActivityComponent(activity);
    }

    public CarSharingPlaceActivitySubcomponent createActivityComponent(CarSharingPlaceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CarSharingPlaceInjector(component, activity);
    }
  }

  private static final class BookingEditActivityComponentBuilder
      implements BookingEditActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private BookingEditActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(BookingEditActivity activity) {
      return createActivityComponent(activity);
    }

    public BookingEditActivitySubcomponent createActivityComponent(BookingEditActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookingEditInjector(component, activity);
    }
  }

  private static final class CarSharingCreateActivityComponentBuilder
      implements CarSharingCreateActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private CarSharingCreateActivityComponentBuilder(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(CarSharingCreateActivity activity) {
      return createActivityComponent(activity);
    }

    public CarSharingCreateActivitySubcomponent createActivityComponent(CarSharingCreateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CarSharingCreateInjector(component, activity);
    }
  }

  private static final class DailyShiftReportSubcomponentFactory
      implements DailyShiftReportActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private DailyShiftReportSubcomponentFactory(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(DailyShiftReportActivity activity) {
      return createSubcomponent(activity);
    }

    public DailyShiftReportActivitySubcomponent createSubcomponent(DailyShiftReportActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DailyShiftReportComponentImpl(component, activity);
    }
  }

  /**
   * Its name does not follow the screen-name pattern, but it is the factory registered for
   * WorkStatusBottomSheet in the map.
   */
  private static final class ExtraSubcomponentFactory
      implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent component;

    private ExtraSubcomponentFactory(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet bottomSheet) {
      return createSubcomponent(bottomSheet);
    }

    public WorkStatusBottomSheetSubcomponent createSubcomponent(WorkStatusBottomSheet bottomSheet) {
      Preconditions.checkNotNull(bottomSheet);
      // The subcomponent is tied to this one bottom sheet instance. A new sheet instance gets a
      // new subcomponent through another create call.
      return new ReportInjectorImpl(component, bottomSheet);
    }
  }

  private static final class ProfileSubcomponentFactory
      implements Descriptive.Refined {
    private final ActivityComponent component;

    private ProfileSubcomponentFactory(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(ProfileActivity activity) {
      return createSubcomponent(activity);
    }

    public Descriptive createSubcomponent(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileComponentImpl(component, activity);
    }
  }

  /**
   * Holds the per-screen injector components and the builders that make child injectors for
   * fragments and bottom sheets shown inside those screens.
   */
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
      this.injectorBuilderProvider = new Provider<Api.ApiResult>() {
        @Override
        public Api.ApiResult get() {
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

      ProfileActivityBinder.bindProfile(instance, profileViewModel());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map getMapOfClassOfAndProviderOfFactoryOfBuilder() {
      // The expected size 55 matches the 53 shared screen entries plus the two fragment entries at
      // the end. It only sizes the builder. build() throws on a duplicate key or a null value, so
      // each class may appear once.
      return ImmutableMap.builderWithExpectedSize(55)
          .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, appComponent.dashboardProvider)
          .put(ChatActivity.class, appComponent.chatProvider)
          .put(WorkspacesActivity.class, appComponent.workspacesProvider)
          .put(NewFormActivity.class, appComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, appComponent.dailyProvider)
          .put(NewDamageActivity.class, appComponent.newDamageProvider)
          .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
          .put(InstructionActivity.class, appComponent.instructionProvider)
          .put(AboutActivity.class, appComponent.aboutProvider)
          .put(SettingsActivity.class, appComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
          .put(WorktimeActivity.class, appComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
          .put(SamlActivity.class, appComponent.samlProvider)
          .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, appComponent.languageProvider)
          .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, appComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, appComponent.createChatProvider)
          .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
          .put(NewClientActivity.class, appComponent.newClientProvider)
          .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
          .put(AddProjectActivity.class, appComponent.addProjectProvider)
          .put(AddClientActivity.class, appComponent.addClientProvider)
          .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, appComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, appComponent.cameraProvider)
          .put(ScannerActivity.class, appComponent.scannerProvider)
          .put(CameraPreview.class, appComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, appComponent.sendLocationProvider)
          .put(DarkModeActivity.class, appComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, appComponent.workStatusProvider)
          .put(ProfileActivity.class, appComponent.profileProvider)
          .put(ConversationMediaFragment.class, injectorBuilderProvider)
          .put(AttachmentsFragment.class, injectorFactoryProvider)
          .build();
    }

    /**
     * Creates a new view model on each injection, using the ApiClient from the app-level provider.
     */
    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel((ApiClient) appComponent.serviceProvider.get());
    }

    /**
     * A caller passing anything other than a ProfileActivity gets a ClassCastException.
     */
    @Override
    public void inject(ProfileActivity object) {
      injectProfile(object);
    }

    public void injectProfile(ProfileActivity arg) {
      injectProfileActivity(arg);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet with no parent component. It sets only the content store and
   * no dispatching injector.
   */
  private static final class WorkStatusInjectorImpl implements WorkStatusBottomSheetScope {
    private final WorkStatusInjectorImpl self = this;

    private final ActivityComponent appComponent;

    private WorkStatusInjectorImpl(ActivityComponent appComponent, WorkStatusBottomSheet arg1) {
      this.appComponent = appComponent;
    }

    /**
     * Every call builds a new ContentStore over a new PlanningRepository, so two sheets never
     * share cached content through this path.
     */
    private ContentStore contentStore() {
      return new ContentStore(planningRepository());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, contentStore());
      return instance;
    }

    private PlanningRepository planningRepository() {
      // The repository gets the context held by the app component, not the sheet itself.
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet object) {
      // A caller passing anything other than a WorkStatusBottomSheet gets a ClassCastException.
      injectReportMember(object);
    }

    public void injectReportMember(WorkStatusBottomSheet arg) {
      injectWorkStatusBottomSheet(arg);
    }
  }

  /**
   * Injects a DailyShiftReportActivity. It is the parent for WorkStatusBottomSheet injectors
   * created for that screen.
   */
  private static final class DailyShiftReportComponentImpl implements DailyShiftReportActivityScope {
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
      this.injectorBuilderProvider = new Provider<WorkStatusBottomSheetScope.Factory>() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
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
          .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, appComponent.dashboardProvider)
          .put(ChatActivity.class, appComponent.chatProvider)
          .put(WorkspacesActivity.class, appComponent.workspacesProvider)
          .put(NewFormActivity.class, appComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, appComponent.dailyProvider)
          .put(NewDamageActivity.class, appComponent.newDamageProvider)
          .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
          .put(InstructionActivity.class, appComponent.instructionProvider)
          .put(AboutActivity.class, appComponent.aboutProvider)
          .put(SettingsActivity.class, appComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
          .put(WorktimeActivity.class, appComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
          .put(SamlActivity.class, appComponent.samlProvider)
          .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, appComponent.languageProvider)
          .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, appComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, appComponent.createChatProvider)
          .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
          .put(NewClientActivity.class, appComponent.newClientProvider)
          .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
          .put(AddProjectActivity.class, appComponent.addProjectProvider)
          .put(AddClientActivity.class, appComponent.addClientProvider)
          .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, appComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, appComponent.cameraProvider)
          .put(ScannerActivity.class, appComponent.scannerProvider)
          .put(CameraPreview.class, appComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, appComponent.sendLocationProvider)
          .put(DarkModeActivity.class, appComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, injectorBuilderProvider)
          .put(ProfileActivity.class, appComponent.profileProvider)
          .build();
    }

    public void inject(DailyShiftReportActivity arg) {
      injectDailyShiftReportActivity(arg);
    }
  }

  /**
   * Creates a WorkStatusBottomSheet injector under the daily shift report component.
   */
  private static final class DailyReportInjectorBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;

    private final DailyShiftReportComponentImpl dailyShiftReportComponent;

    private DailyReportInjectorBuilder(ActivityComponent appComponent, DailyShiftReportComponentImpl dailyShiftReportComponent) {
      this.appComponent = appComponent;
      this.dailyShiftReportComponent = dailyShiftReportComponent;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet seedInstance) {
      // The seed must be a WorkStatusBottomSheet; any other type fails the cast.
      return createSubcomponent(seedInstance);
    }

    public WorkStatusBottomSheetScope createSubcomponent(WorkStatusBottomSheet seedInstance) {
      // A null seed fails here with a NullPointerException.
      Preconditions.checkNotNull(seedInstance);
      return new DailyReportInjectorImpl(appComponent, dailyShiftReportComponent, seedInstance);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet shown from the daily shift report screen. It sets the same
   * content store as the stand-alone sheet injector and keeps a reference to its parent component.
   */
  private static final class DailyReportInjectorImpl implements WorkStatusBottomSheetScope {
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
    private ContentStore contentStore() {
      return new ContentStore(planningRepository());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.inject(instance, contentStore());
      return instance;
    }

    private PlanningRepository planningRepository() {
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet object) {
      // A caller passing anything other than a WorkStatusBottomSheet gets a ClassCastException.
      injectReportMember(object);
    }

    public void injectReportMember(WorkStatusBottomSheet arg) {
      injectWorkStatusBottomSheet(arg);
    }
  }

  /**
   * Three activity-scoped components with the same shape. Each has a Component per activity that
   * injects the activity's dispatching injector, a ContentFactory that it exposes for
   * WorkStatusBottomSheet, and a Content that fills one sheet. The three sets differ only in
   * activity type and implemented interface, so a change to one set usually has to be made in the
   * other two.
   */

    /**
     * AndroidInjector for one WorkStatusBottomSheet shown from DarkModeActivity. appComponent holds the
     * shared ActivityComponent, and activityComponent holds the DarkModeComponent whose provider
     * created the factory.
     */
    private static final class DarkModeContent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet obj) {
            // This content injects only WorkStatusBottomSheet. Any other argument throws
            // ClassCastException here.
            injectFragment(obj);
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
     * Handed out by the bottom sheet entry of DarkModeComponent's map. create turns one sheet into
     * its content injector.
     */
    private static final class DarkModeContentFactory implements WorkStatusBottomSheetScope.Factory {
        private DarkModeContentFactory(ActivityComponent activityComponent, DarkModeComponent darkModeComponent) {
            this.appComponent = activityComponent;
            this.activityComponent = darkModeComponent;
        }

        private final ActivityComponent appComponent;
        private final DarkModeComponent activityComponent;

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet workStatusBottomSheet) {
            // The null check on the sheet comes before the content is constructed.
            Preconditions.checkNotNull(workStatusBottomSheet);
            // Each call yields a new content bound to the same two components.
            return new DarkModeContent(appComponent, activityComponent, workStatusBottomSheet);
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet obj) {
            // Any argument that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createFragmentComponent(obj);
        }
    }

    /**
     * Component for one DarkModeActivity. Its injector map reuses the shared activity bindings and
     * adds a bottom sheet factory scoped to this instance.
     */
    private static final class DarkModeComponent implements DarkModeActivityScope {
        private Provider factoryProvider;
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

        private DispatchingAndroidInjector createFactory() {
            // Only the first map carries bindings; the second is always empty here.
            return DispatchingAndroidInjector_Factory.newInstance(buildFactoryMap(), ImmutableMap.of());
        }

        private void initialize(final DarkModeActivity darkModeActivity) {
            // Each get call returns a new content factory tied to the shared ActivityComponent and
            // to this component, so every sheet handed out is scoped to this activity instance.
            this.factoryProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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

        // AndroidInjector factory per injectable class; the bottom sheet entry is scoped to this activity.
        private Map buildFactoryMap() {
            // The builder size of 53 equals the number of put calls in this chain, so adding or
            // dropping a binding means changing both. Every entry except WorkStatusBottomSheet
            // resolves through the shared ActivityComponent, so this map matches the other two
            // activity maps apart from that entry, and a new binding has to be added in all three
            // places.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, factoryProvider).put(ProfileActivity.class, component.profileProvider).build();
        }

        public void inject(DarkModeActivity darkModeActivity) {
            injectActivity(darkModeActivity);
        }
    }

    private static final class SendLocationContent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet obj) {
            // Only WorkStatusBottomSheet is accepted; other types throw ClassCastException.
            injectFragment(obj);
        }

        public void injectFragment(WorkStatusBottomSheet workStatusBottomSheet) {
            injectDelegate(workStatusBottomSheet);
        }

        private SendLocationContent(ActivityComponent activityComponent, SendLocationComponent sendLocationComponent, WorkStatusBottomSheet workStatusBottomSheet) {
            this.appComponent = activityComponent;
            this.activityComponent = sendLocationComponent;
        }
    }

    private static final class SendLocationContentFactory implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final SendLocationComponent activityComponent;

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet workStatusBottomSheet) {
            // The null check on the sheet precedes building the content.
            Preconditions.checkNotNull(workStatusBottomSheet);
            return new SendLocationContent(appComponent, activityComponent, workStatusBottomSheet);
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet obj) {
            // A wrong argument type fails here with ClassCastException.
            return createFragmentComponent(obj);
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
    private static final class SendLocationComponent implements SendLocationActivityScope {
        private Provider factoryProvider;
        private final SendLocationComponent self = this;
        private final ActivityComponent component;

        private SendLocationComponent(ActivityComponent activityComponent, SendLocationActivity sendLocationActivity) {
            this.component = activityComponent;
            // Sets factoryProvider before any injection can build the map that reads it.
            initialize(sendLocationActivity);
        }

        private DispatchingAndroidInjector createFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(buildFactoryMap(), ImmutableMap.of());
        }

        private void initialize(final SendLocationActivity sendLocationActivity) {
            this.factoryProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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

        // AndroidInjector factory per injectable class; the bottom sheet entry is scoped to this activity.
        private Map buildFactoryMap() {
            // As in the dark mode map, the size of 53 must track the number of put calls. Only the
            // WorkStatusBottomSheet entry differs from the other two activity maps, and it depends
            // on factoryProvider having been set in the constructor.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, factoryProvider).put(ProfileActivity.class, component.profileProvider).build();
        }

        public void inject(SendLocationActivity sendLocationActivity) {
            injectActivity(sendLocationActivity);
        }
    }

    private static final class CropPreviewContent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet obj) {
            // Rejects any type other than WorkStatusBottomSheet with ClassCastException.
            injectFragment(obj);
        }

        public void injectFragment(WorkStatusBottomSheet workStatusBottomSheet) {
            injectDelegate(workStatusBottomSheet);
        }

        private CropPreviewContent(ActivityComponent activityComponent, CropPreviewComponent cropPreviewComponent, WorkStatusBottomSheet workStatusBottomSheet) {
            this.appComponent = activityComponent;
            this.activityComponent = cropPreviewComponent;
        }
    }

    private static final class CropPreviewContentFactory implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final CropPreviewComponent activityComponent;

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet workStatusBottomSheet) {
            // The null check on the sheet runs before the content is created.
            Preconditions.checkNotNull(workStatusBottomSheet);
            return new CropPreviewContent(appComponent, activityComponent, workStatusBottomSheet);
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet obj) {
            // A wrong argument type fails here with ClassCastException.
            return createFragmentComponent(obj);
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
    private static final class CropPreviewComponent implements CropPreviewActivityScope {
        private Provider factoryProvider;
        private final CropPreviewComponent self = this;
        private final ActivityComponent component;

        private CropPreviewComponent(ActivityComponent activityComponent, CropPreviewActivity cropPreviewActivity) {
            this.component = activityComponent;
            // Runs before any injection, so the bottom sheet entry is never null when the map is
            // built.
            initialize(cropPreviewActivity);
        }

        private DispatchingAndroidInjector createFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(buildFactoryMap(), ImmutableMap.of());
        }

        private void initialize(final CropPreviewActivity cropPreviewActivity) {
            this.factoryProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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

        // AndroidInjector factory per injectable class; the bottom sheet entry is scoped to this activity.
        private Map buildFactoryMap() {
            // The size of 53 matches the put calls below. As in the other two maps, only the
            // WorkStatusBottomSheet entry is specific to this component and relies on initialize
            // having run.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, factoryProvider).put(ProfileActivity.class, component.profileProvider).build();
        }

        public void inject(CropPreviewActivity cropPreviewActivity) {
            injectActivity(cropPreviewActivity);
        }
    }

  /**
   * Holds the injectors for three hosts (CameraPreview, ScannerActivity and CameraActivity) and the
   * WorkStatusBottomSheet component each host can create. The three groups are built the same way.
   * They differ only in which host injector a bottom-sheet component is tied to.
   */

  /**
   * Injector for a CameraPreview. In its class map, the WorkStatusBottomSheet entry points at this
   * injector's own builder provider, so sheets shown from this host get a component tied to this
   * injector. Every other entry comes from ActivityComponent.
   */
  private static final class PreviewInjector implements CameraPreviewScope {
    private final ActivityComponent appComponent;
    /**
     * Inside the anonymous Provider in initialize, this means the provider and not the injector.
     * self keeps a reference to the enclosing instance for the builder.
     */
    private final PreviewInjector self = this;
    /**
     * Set once, by initialize, from the constructor. buildActivityMap reads it, and ImmutableMap
     * rejects null values, so building the map before initialize has run would throw.
     */
    private Provider builderProvider;

    private PreviewInjector(
          ActivityComponent appComponent,
          CameraPreview cameraPreview) {
      this.appComponent = appComponent;

      // Must run before any map is built, because the WorkStatusBottomSheet entry depends on
      // builderProvider.
      initialize(cameraPreview);
    }

    /**
     * Builds a new map and a new dispatcher on every call, so each injection of a CameraPreview
     * gets its own DispatchingAndroidInjector. The second map is empty, so lookup is by class
     * only. A class that is not in buildActivityMap cannot be dispatched.
     */
    private DispatchingAndroidInjector mapFactoryOfClassOfAndroidInjectorFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(
            buildActivityMap(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraPreview cameraPreview) {
      // Every get() returns a new builder, so each sheet goes through its own builder and, through
      // create, gets its own component.
      this.builderProvider =
          new Provider<WorkStatusBottomSheetScope.Factory>() {
            @Override
            public WorkStatusBottomSheetScope.Factory get() {
              return new CameraPreviewFragmentComponentBuilder(appComponent, self);
            }};
    }

    private CameraPreview injectCameraPreview2(CameraPreview instance) {
      // Hands the host the dispatcher that its children are injected through. The dispatcher holds
      // the class map below.
      ComponentMembersInjector.injectDispatchingAndroidInjector(
            instance, mapFactoryOfClassOfAndroidInjectorFactoryOf());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map buildActivityMap() {
      // The 53 matches the number of put calls below. It is only a sizing hint, and the map still
      // grows if entries are added. build() throws IllegalArgumentException if the same class is
      // put twice, so each class may appear only once.
      return ImmutableMap.builderWithExpectedSize(53)
        .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
        .put(DashboardActivity.class, appComponent.dashboardProvider)
        .put(ChatActivity.class, appComponent.chatProvider)
        .put(WorkspacesActivity.class, appComponent.workspacesProvider)
        .put(NewFormActivity.class, appComponent.newFormProvider)
        .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
        .put(DailyActivity.class, appComponent.dailyProvider)
        .put(NewDamageActivity.class, appComponent.newDamageProvider)
        .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
        .put(InstructionActivity.class, appComponent.instructionProvider)
        .put(AboutActivity.class, appComponent.aboutProvider)
        .put(SettingsActivity.class, appComponent.settingsProvider)
        .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
        .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
        .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
        .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
        .put(WorktimeActivity.class, appComponent.worktimeProvider)
        .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
        .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
        .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
        .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
        .put(SamlActivity.class, appComponent.samlProvider)
        .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
        .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
        .put(LanguageActivity.class, appComponent.languageProvider)
        .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
        .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
        .put(MeasurementsActivity.class, appComponent.measurementsProvider)
        .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
        .put(CreateChatActivity.class, appComponent.createChatProvider)
        .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
        .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
        .put(NewClientActivity.class, appComponent.newClientProvider)
        .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
        .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
        .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
        .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
        .put(AddProjectActivity.class, appComponent.addProjectProvider)
        .put(AddClientActivity.class, appComponent.addClientProvider)
        .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
        .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
        .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
        .put(BookingEditActivity.class, appComponent.bookingEditProvider)
        .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
        .put(CameraActivity.class, appComponent.cameraProvider)
        .put(ScannerActivity.class, appComponent.scannerProvider)
        .put(CameraPreview.class, appComponent.cameraPreviewProvider)
        .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
        .put(SendLocationActivity.class, appComponent.sendLocationProvider)
        .put(DarkModeActivity.class, appComponent.darkModeProvider)
        .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
        .put(WorkStatusBottomSheet.class, builderProvider)
        .put(ProfileActivity.class, appComponent.profileProvider)
        .build();
    }

    @Override
    public void inject(CameraPreview cameraPreview) {
      injectCameraPreview2(cameraPreview);
    }
  }

  /**
   * Injector for a ScannerActivity. It is built like PreviewInjector. Its WorkStatusBottomSheet
   * entry yields components bound to this injector.
   */
  private static final class ScannerInjector implements ScannerActivityScope {
    private final ActivityComponent appComponent;
    /**
     * Lets the anonymous Provider in initialize pass the enclosing injector to the builder.
     */
    private final ScannerInjector self = this;
    /**
     * Assigned in initialize during construction. It must be non-null before buildActivityMap
     * runs, because ImmutableMap does not accept null values.
     */
    private Provider builderProvider;

    private ScannerInjector(
          ActivityComponent appComponent,
          ScannerActivity scannerActivity) {
      this.appComponent = appComponent;

      // Runs before any map can be built, so the WorkStatusBottomSheet entry always has a
      // provider.
      initialize(scannerActivity);
    }

    /**
     * A new map and dispatcher are made for each call. Only class keys are used, because the
     * string-keyed map is empty.
     */
    private DispatchingAndroidInjector mapFactoryOfClassOfAndroidInjectorFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(
            buildActivityMap(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerActivity scannerActivity) {
      // Returns a new ScannerFragmentComponentBuilder on each get(), which ties every sheet to
      // this ScannerActivity's injector.
      this.builderProvider =
          new Provider<WorkStatusBottomSheetScope.Factory>() {
            @Override
            public WorkStatusBottomSheetScope.Factory get() {
              return new ScannerFragmentComponentBuilder(appComponent, self);
            }};
    }

    private ScannerActivity injectScannerActivity2(ScannerActivity instance) {
      // Gives the activity a dispatcher over the class map below, which its children are injected
      // through.
      ComponentMembersInjector.injectDispatchingAndroidInjector(
            instance, mapFactoryOfClassOfAndroidInjectorFactoryOf());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map buildActivityMap() {
      // The expected size of 53 equals the number of entries. Putting one class twice would make
      // build() throw.
      return ImmutableMap.builderWithExpectedSize(53)
        .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
        .put(DashboardActivity.class, appComponent.dashboardProvider)
        .put(ChatActivity.class, appComponent.chatProvider)
        .put(WorkspacesActivity.class, appComponent.workspacesProvider)
        .put(NewFormActivity.class, appComponent.newFormProvider)
        .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
        .put(DailyActivity.class, appComponent.dailyProvider)
        .put(NewDamageActivity.class, appComponent.newDamageProvider)
        .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
        .put(InstructionActivity.class, appComponent.instructionProvider)
        .put(AboutActivity.class, appComponent.aboutProvider)
        .put(SettingsActivity.class, appComponent.settingsProvider)
        .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
        .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
        .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
        .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
        .put(WorktimeActivity.class, appComponent.worktimeProvider)
        .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
        .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
        .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
        .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
        .put(SamlActivity.class, appComponent.samlProvider)
        .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
        .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
        .put(LanguageActivity.class, appComponent.languageProvider)
        .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
        .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
        .put(MeasurementsActivity.class, appComponent.measurementsProvider)
        .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
        .put(CreateChatActivity.class, appComponent.createChatProvider)
        .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
        .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
        .put(NewClientActivity.class, appComponent.newClientProvider)
        .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
        .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
        .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
        .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
        .put(AddProjectActivity.class, appComponent.addProjectProvider)
        .put(AddClientActivity.class, appComponent.addClientProvider)
        .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
        .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
        .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
        .put(BookingEditActivity.class, appComponent.bookingEditProvider)
        .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
        .put(CameraActivity.class, appComponent.cameraProvider)
        .put(ScannerActivity.class, appComponent.scannerProvider)
        .put(CameraPreview.class, appComponent.cameraPreviewProvider)
        .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
        .put(SendLocationActivity.class, appComponent.sendLocationProvider)
        .put(DarkModeActivity.class, appComponent.darkModeProvider)
        .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
        .put(WorkStatusBottomSheet.class, builderProvider)
        .put(ProfileActivity.class, appComponent.profileProvider)
        .build();
    }

    @Override
    public void inject(ScannerActivity scannerActivity) {
      injectScannerActivity2(scannerActivity);
    }
  }

  /**
   * Injector for a CameraActivity. It follows the same pattern as the other two host injectors.
   * Sheets opened here receive components bound to this instance.
   */
  private static final class CameraInjector implements CameraActivityScope {
    private final ActivityComponent appComponent;
    /**
     * Reference to the enclosing injector for use inside the anonymous Provider, where this would
     * mean the provider.
     */
    private final CameraInjector self = this;
    /**
     * Filled in by initialize from the constructor. buildActivityMap puts it into an ImmutableMap,
     * which rejects null.
     */
    private Provider builderProvider;

    private CameraInjector(
          ActivityComponent appComponent,
          CameraActivity cameraActivity) {
      this.appComponent = appComponent;

      // Has to come before any call to buildActivityMap.
      initialize(cameraActivity);
    }

    /**
     * Creates the dispatcher and its map on every call. Lookup is by class, because the second map
     * is empty.
     */
    private DispatchingAndroidInjector mapFactoryOfClassOfAndroidInjectorFactoryOf() {
      return DispatchingAndroidInjector_Factory.newInstance(
            buildActivityMap(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraActivity cameraActivity) {
      // Each get() yields a new CameraFragmentComponentBuilder bound to this injector.
      this.builderProvider =
          new Provider<WorkStatusBottomSheetScope.Factory>() {
            @Override
            public WorkStatusBottomSheetScope.Factory get() {
              return new CameraFragmentComponentBuilder(appComponent, self);
            }};
    }

    private CameraActivity injectCameraActivity2(CameraActivity instance) {
      // Installs a dispatcher over the class map below on the activity, so its children can be
      // injected.
      ComponentMembersInjector.injectDispatchingAndroidInjector(
            instance, mapFactoryOfClassOfAndroidInjectorFactoryOf());
      return instance;
    }

    // Injector factories keyed by the class they inject.
    private Map buildActivityMap() {
      // The 53 matches the puts below. A class put twice makes build() throw
      // IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(53)
        .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
        .put(DashboardActivity.class, appComponent.dashboardProvider)
        .put(ChatActivity.class, appComponent.chatProvider)
        .put(WorkspacesActivity.class, appComponent.workspacesProvider)
        .put(NewFormActivity.class, appComponent.newFormProvider)
        .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
        .put(DailyActivity.class, appComponent.dailyProvider)
        .put(NewDamageActivity.class, appComponent.newDamageProvider)
        .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
        .put(InstructionActivity.class, appComponent.instructionProvider)
        .put(AboutActivity.class, appComponent.aboutProvider)
        .put(SettingsActivity.class, appComponent.settingsProvider)
        .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
        .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
        .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
        .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
        .put(WorktimeActivity.class, appComponent.worktimeProvider)
        .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
        .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
        .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
        .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
        .put(SamlActivity.class, appComponent.samlProvider)
        .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
        .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
        .put(LanguageActivity.class, appComponent.languageProvider)
        .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
        .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
        .put(MeasurementsActivity.class, appComponent.measurementsProvider)
        .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
        .put(CreateChatActivity.class, appComponent.createChatProvider)
        .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
        .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
        .put(NewClientActivity.class, appComponent.newClientProvider)
        .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
        .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
        .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
        .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
        .put(AddProjectActivity.class, appComponent.addProjectProvider)
        .put(AddClientActivity.class, appComponent.addClientProvider)
        .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
        .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
        .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
        .put(BookingEditActivity.class, appComponent.bookingEditProvider)
        .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
        .put(CameraActivity.class, appComponent.cameraProvider)
        .put(ScannerActivity.class, appComponent.scannerProvider)
        .put(CameraPreview.class, appComponent.cameraPreviewProvider)
        .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
        .put(SendLocationActivity.class, appComponent.sendLocationProvider)
        .put(DarkModeActivity.class, appComponent.darkModeProvider)
        .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
        .put(WorkStatusBottomSheet.class, builderProvider)
        .put(ProfileActivity.class, appComponent.profileProvider)
        .build();
    }

    @Override
    public void inject(CameraActivity cameraActivity) {
      injectCameraActivity2(cameraActivity);
    }
  }

  // Injectors for the car-sharing place, booking edit and car-sharing create screens, and for the
  // WorkStatusBottomSheet each of them provides; their activity maps come from the shared app component.
  /**
   * Builds the WorkStatusBottomSheet component for a CarSharingPlaceActivity. The activity's map
   * entry hands out a new builder on every request, and the builder holds only the two parent
   * components.
   */
  private static final class CarSharingPlaceFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;

    private final CarSharingPlaceInjector activityComponent;

    private CarSharingPlaceFragmentComponentBuilder(ActivityComponent appComponent,
        CarSharingPlaceInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * This is the untyped entry point. Any argument that is not a WorkStatusBottomSheet fails the
     * cast with a ClassCastException before a component is built.
     */
    @Override
    public AndroidInjector create(WorkStatusBottomSheet arg0) {
      return createFragmentComponent(arg0);
    }

    public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      // Every call creates a new component, so two sheets opened from the same activity never
      // share a ContentStore or PlanningRepository.
      return new CarSharingPlaceFragmentComponent(appComponent, activityComponent, instance);
    }
  }

  /**
   * This is the builder for sheets opened inside BookingEditActivity. It matches the car-sharing
   * place builder except that it is bound to a BookingEditInjector.
   */
  private static final class BookingEditFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;

    private final BookingEditInjector activityComponent;

    private BookingEditFragmentComponentBuilder(ActivityComponent appComponent,
        BookingEditInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * A non-WorkStatusBottomSheet argument throws ClassCastException here.
     */
    @Override
    public AndroidInjector create(WorkStatusBottomSheet arg0) {
      return createFragmentComponent(arg0);
    }

    public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      // A new BookingEditSubcomponent is created per request, so nothing carries over between
      // sheets.
      return new BookingEditSubcomponent(appComponent, activityComponent, instance);
    }
  }

  /**
   * This is the builder for sheets opened inside CarSharingCreateActivity. It is bound to a
   * CarSharingCreateInjector and otherwise matches the other two builders.
   */
  private static final class CarSharingCreateFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;

    private final CarSharingCreateInjector activityComponent;

    private CarSharingCreateFragmentComponentBuilder(ActivityComponent appComponent,
        CarSharingCreateInjector activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * The cast fails with ClassCastException for anything other than a WorkStatusBottomSheet.
     */
    @Override
    public AndroidInjector create(WorkStatusBottomSheet arg0) {
      return createFragmentComponent(arg0);
    }

    public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      // One new component per sheet. State is never shared across sheets.
      return new CarSharingCreateSubcomponent(appComponent, activityComponent, instance);
    }
  }

  /**
   * This is the activity-level injector for CarSharingPlaceActivity. It gives the activity a
   * dispatching injector whose map combines the providers from the shared app component with this
   * injector's own WorkStatusBottomSheet entry. A sheet opened from this screen is therefore
   * injected through this activity's injector, not through the app component.
   */
  private static final class CarSharingPlaceInjector implements CarSharingPlaceActivitySubcomponent {
    private final ActivityComponent appComponent;

    private Provider subcomponentFactoryProvider;

    private final CarSharingPlaceInjector self = this;

    private CarSharingPlaceInjector(ActivityComponent appComponent,
        CarSharingPlaceActivity instance) {
      this.appComponent = appComponent;
      // This must stay in the constructor. factoryMap reads subcomponentFactoryProvider, and any
      // injection that ran before this assignment would put a null provider under
      // WorkStatusBottomSheet.
      initFactoryProvider(instance);
    }

    /**
     * The anonymous provider below reaches the enclosing injector's fields through these static
     * accessors.
     */
    static ActivityComponent getAppComponent(CarSharingPlaceInjector injector) {
      return injector.appComponent;
    }

    static CarSharingPlaceInjector getSelf(CarSharingPlaceInjector injector) {
      return injector.self;
    }

    /**
     * The map and the dispatching injector are rebuilt on every injection, with no caching. Each
     * injected activity gets fresh wrappers around the same app-component providers.
     */
    private DispatchingAndroidInjector createFactoryProvider() {
      return DispatchingAndroidInjector_Factory.newInstance(factoryMap(), ImmutableMap.of());
    }

    private void initFactoryProvider(CarSharingPlaceActivity instance) {
      // appComponent and self are read only when get() runs, and each get() returns a new builder.
      // A sheet is never tied to a builder created for an earlier sheet.
      this.subcomponentFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
          return new CarSharingPlaceFragmentComponentBuilder(CarSharingPlaceInjector.getAppComponent(CarSharingPlaceInjector.this), CarSharingPlaceInjector.getSelf(CarSharingPlaceInjector.this));
        }
      };
    }

    /**
     * The activity's only injected member is its dispatching injector. Later injections into its
     * WorkStatusBottomSheet go through that injector's map.
     */
    private CarSharingPlaceActivity injectActivity(CarSharingPlaceActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createFactoryProvider());
      return instance;
    }

    /**
     * The list has 53 entries, the same number passed to builderWithExpectedSize. Fifty-two come from the shared
     * app component and one is this injector's bottom-sheet provider. The three injectors in this
     * class use the same keys, so a screen added or removed here needs the same change in the
     * other two maps.
     */
    private Map factoryMap() {
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, appComponent.dashboardProvider)
          .put(ChatActivity.class, appComponent.chatProvider)
          .put(WorkspacesActivity.class, appComponent.workspacesProvider)
          .put(NewFormActivity.class, appComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, appComponent.dailyProvider)
          .put(NewDamageActivity.class, appComponent.newDamageProvider)
          .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
          .put(InstructionActivity.class, appComponent.instructionProvider)
          .put(AboutActivity.class, appComponent.aboutProvider)
          .put(SettingsActivity.class, appComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
          .put(WorktimeActivity.class, appComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
          .put(SamlActivity.class, appComponent.samlProvider)
          .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, appComponent.languageProvider)
          .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, appComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, appComponent.createChatProvider)
          .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
          .put(NewClientActivity.class, appComponent.newClientProvider)
          .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
          .put(AddProjectActivity.class, appComponent.addProjectProvider)
          .put(AddClientActivity.class, appComponent.addClientProvider)
          .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, appComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, appComponent.cameraProvider)
          .put(ScannerActivity.class, appComponent.scannerProvider)
          .put(CameraPreview.class, appComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, appComponent.sendLocationProvider)
          .put(DarkModeActivity.class, appComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, this.subcomponentFactoryProvider)
          .put(ProfileActivity.class, appComponent.profileProvider)
          .build();
    }

    public void inject(CarSharingPlaceActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * This is the activity-level injector for BookingEditActivity. It is built the same way as the
   * car-sharing place injector, and its WorkStatusBottomSheet entry points to
   * BookingEditFragmentComponentBuilder.
   */
  private static final class BookingEditInjector implements BookingEditActivitySubcomponent {
    private final ActivityComponent appComponent;

    private Provider subcomponentFactoryProvider;

    private final BookingEditInjector self = this;

    private BookingEditInjector(ActivityComponent appComponent, BookingEditActivity instance) {
      this.appComponent = appComponent;
      // This call has to come before any injection. Otherwise factoryMap would read a null
      // subcomponentFactoryProvider for the bottom-sheet key.
      initFactoryProvider(instance);
    }

    static ActivityComponent getAppComponent(BookingEditInjector injector) {
      return injector.appComponent;
    }

    static BookingEditInjector getSelf(BookingEditInjector injector) {
      return injector.self;
    }

    /**
     * A new map and dispatching injector are created for every activity injected.
     */
    private DispatchingAndroidInjector createFactoryProvider() {
      return DispatchingAndroidInjector_Factory.newInstance(factoryMap(), ImmutableMap.of());
    }

    private void initFactoryProvider(BookingEditActivity instance) {
      // The provider is evaluated lazily, and every get() produces a separate builder for the next
      // sheet.
      this.subcomponentFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
          return new BookingEditFragmentComponentBuilder(BookingEditInjector.getAppComponent(BookingEditInjector.this), BookingEditInjector.getSelf(BookingEditInjector.this));
        }
      };
    }

    /**
     * The dispatching injector is the only member injected into the activity.
     */
    private BookingEditActivity injectActivity(BookingEditActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createFactoryProvider());
      return instance;
    }

    /**
     * These are the same 53 keys as the other two injectors. Only the WorkStatusBottomSheet
     * provider differs, and it comes from this injector.
     */
    private Map factoryMap() {
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, appComponent.dashboardProvider)
          .put(ChatActivity.class, appComponent.chatProvider)
          .put(WorkspacesActivity.class, appComponent.workspacesProvider)
          .put(NewFormActivity.class, appComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, appComponent.dailyProvider)
          .put(NewDamageActivity.class, appComponent.newDamageProvider)
          .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
          .put(InstructionActivity.class, appComponent.instructionProvider)
          .put(AboutActivity.class, appComponent.aboutProvider)
          .put(SettingsActivity.class, appComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
          .put(WorktimeActivity.class, appComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
          .put(SamlActivity.class, appComponent.samlProvider)
          .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, appComponent.languageProvider)
          .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, appComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, appComponent.createChatProvider)
          .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
          .put(NewClientActivity.class, appComponent.newClientProvider)
          .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
          .put(AddProjectActivity.class, appComponent.addProjectProvider)
          .put(AddClientActivity.class, appComponent.addClientProvider)
          .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, appComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, appComponent.cameraProvider)
          .put(ScannerActivity.class, appComponent.scannerProvider)
          .put(CameraPreview.class, appComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, appComponent.sendLocationProvider)
          .put(DarkModeActivity.class, appComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, this.subcomponentFactoryProvider)
          .put(ProfileActivity.class, appComponent.profileProvider)
          .build();
    }

    public void inject(BookingEditActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * This is the per-sheet component for a WorkStatusBottomSheet inside BookingEditActivity. It
   * supplies only the sheet's ContentStore.
   */
  private static final class BookingEditSubcomponent implements WorkStatusBottomSheetScope {
    private final ActivityComponent appComponent;

    private final BookingEditInjector injector;

    private final BookingEditSubcomponent self = this;

    private BookingEditSubcomponent(ActivityComponent appComponent, BookingEditInjector injector,
        WorkStatusBottomSheet instance) {
      this.appComponent = appComponent;
      this.injector = injector;
    }

    /**
     * A fresh store and repository are created per call. Sheets never share them.
     */
    private ContentStore createProvider() {
      return new ContentStore(createEventBus());
    }

    /**
     * The sheet passed in is the one returned, with its ContentStore set.
     */
    private WorkStatusBottomSheet injectEvent(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, createProvider());
      return instance;
    }

    /**
     * This takes the context from the shared app component, as the other two sheet components do.
     */
    private PlanningRepository createEventBus() {
      return new PlanningRepository(appComponent.context());
    }

    public void inject(WorkStatusBottomSheet arg0) {
      injectEvent(arg0);
    }
  }

  /**
   * This is the activity-level injector for CarSharingCreateActivity. Its WorkStatusBottomSheet
   * entry builds sheets through CarSharingCreateFragmentComponentBuilder, and every other key is
   * served by the shared app component.
   */
  private static final class CarSharingCreateInjector implements CarSharingCreateActivitySubcomponent {
    private final ActivityComponent appComponent;

    private Provider subcomponentFactoryProvider;

    private final CarSharingCreateInjector self = this;

    private CarSharingCreateInjector(ActivityComponent appComponent,
        CarSharingCreateActivity instance) {
      this.appComponent = appComponent;
      // This has to run before factoryMap is ever called, so the bottom-sheet key never maps to
      // null.
      initFactoryProvider(instance);
    }

    static ActivityComponent getAppComponent(CarSharingCreateInjector injector) {
      return injector.appComponent;
    }

    static CarSharingCreateInjector getSelf(CarSharingCreateInjector injector) {
      return injector.self;
    }

    /**
     * The map is rebuilt per injection rather than stored on the injector.
     */
    private DispatchingAndroidInjector createFactoryProvider() {
      return DispatchingAndroidInjector_Factory.newInstance(factoryMap(), ImmutableMap.of());
    }

    private void initFactoryProvider(CarSharingCreateActivity instance) {
      // The builder is created on each get(), so every sheet starts from a new one.
      this.subcomponentFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
          return new CarSharingCreateFragmentComponentBuilder(CarSharingCreateInjector.getAppComponent(CarSharingCreateInjector.this), CarSharingCreateInjector.getSelf(CarSharingCreateInjector.this));
        }
      };
    }

    /**
     * Only the dispatching injector is set on the activity.
     */
    private CarSharingCreateActivity injectActivity(CarSharingCreateActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createFactoryProvider());
      return instance;
    }

    /**
     * This holds 53 entries, matching the number passed to builderWithExpectedSize. It must stay in step with the
     * other two injectors' maps.
     */
    private Map factoryMap() {
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, appComponent.dashboardProvider)
          .put(ChatActivity.class, appComponent.chatProvider)
          .put(WorkspacesActivity.class, appComponent.workspacesProvider)
          .put(NewFormActivity.class, appComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, appComponent.dailyProvider)
          .put(NewDamageActivity.class, appComponent.newDamageProvider)
          .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
          .put(InstructionActivity.class, appComponent.instructionProvider)
          .put(AboutActivity.class, appComponent.aboutProvider)
          .put(SettingsActivity.class, appComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
          .put(WorktimeActivity.class, appComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
          .put(SamlActivity.class, appComponent.samlProvider)
          .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, appComponent.languageProvider)
          .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, appComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, appComponent.createChatProvider)
          .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
          .put(NewClientActivity.class, appComponent.newClientProvider)
          .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
          .put(AddProjectActivity.class, appComponent.addProjectProvider)
          .put(AddClientActivity.class, appComponent.addClientProvider)
          .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, appComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, appComponent.cameraProvider)
          .put(ScannerActivity.class, appComponent.scannerProvider)
          .put(CameraPreview.class, appComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, appComponent.sendLocationProvider)
          .put(DarkModeActivity.class, appComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, this.subcomponentFactoryProvider)
          .put(ProfileActivity.class, appComponent.profileProvider)
          .build();
    }

    public void inject(CarSharingCreateActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * This is the per-sheet component for a WorkStatusBottomSheet inside CarSharingCreateActivity.
   * It injects only the sheet's ContentStore.
   */
  private static final class CarSharingCreateSubcomponent implements WorkStatusBottomSheetScope {
    private final ActivityComponent appComponent;

    private final CarSharingCreateInjector injector;

    private final CarSharingCreateSubcomponent self = this;

    private CarSharingCreateSubcomponent(ActivityComponent appComponent,
        CarSharingCreateInjector injector, WorkStatusBottomSheet instance) {
      this.appComponent = appComponent;
      this.injector = injector;
    }

    /**
     * Every call yields a new ContentStore over a new PlanningRepository.
     */
    private ContentStore createProvider() {
      return new ContentStore(createEventBus());
    }

    /**
     * The same instance comes back after its ContentStore is injected.
     */
    private WorkStatusBottomSheet injectEvent(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, createProvider());
      return instance;
    }

    /**
     * The repository is built from the shared app component's context, never from the sheet.
     */
    private PlanningRepository createEventBus() {
      return new PlanningRepository(appComponent.context());
    }

    public void inject(WorkStatusBottomSheet arg0) {
      injectEvent(arg0);
    }
  }

  /**
   * Holds three activity-level components: SearchDestination, ChooseForm and AddClient. Each comes
   * with a builder and a child scope for a WorkStatusBottomSheet shown over that activity. The three
   * sets are alike apart from their types, so a change to one usually needs the same change in the
   * other two.
   */

    /**
     * Builder for the child scope of a WorkStatusBottomSheet hosted in SearchDestinationActivity.
     * It keeps both the shared ActivityComponent and the owning component so the child can reach
     * both parents.
     */
    private static final class SearchDestinationFactory implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent component;
        private final SearchDestinationComponent searchDestination;

        private SearchDestinationFactory(ActivityComponent component, SearchDestinationComponent searchDestination) {
            this.component = component;
            this.searchDestination = searchDestination;
        }

        @Override
        public WorkStatusBottomSheetScope create(WorkStatusBottomSheet sheet) {
            // A null sheet fails here with NullPointerException, before any child is built.
            Preconditions.checkNotNull(sheet);
            // Each call builds a new child, so no two sheets share one.
            return new SearchDestinationChild(component, searchDestination, sheet);
        }
    }

    /**
     * Builder for the child scope of a WorkStatusBottomSheet hosted in ChooseFormActivity. It
     * keeps both parents for the child.
     */
    private static final class ChooseFormChildFactory implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent component;
        private final ChooseFormComponent chooseForm;

        private ChooseFormChildFactory(ActivityComponent component, ChooseFormComponent chooseForm) {
            this.component = component;
            this.chooseForm = chooseForm;
        }

        @Override
        public WorkStatusBottomSheetScope create(WorkStatusBottomSheet sheet) {
            // A null sheet fails here with NullPointerException, before any child is built.
            Preconditions.checkNotNull(sheet);
            // Each call builds a new child, so no two sheets share one.
            return new ChooseFormChild(component, chooseForm, sheet);
        }
    }

    /**
     * Builder for the child scope of a WorkStatusBottomSheet hosted in AddClientActivity. It keeps
     * both parents for the child.
     */
    private static final class AddClientChildFactory implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent component;
        private final AddClientComponent addClient;

        private AddClientChildFactory(ActivityComponent component, AddClientComponent addClient) {
            this.component = component;
            this.addClient = addClient;
        }

        @Override
        public WorkStatusBottomSheetScope create(WorkStatusBottomSheet sheet) {
            // A null sheet fails here with NullPointerException, before any child is built.
            Preconditions.checkNotNull(sheet);
            // Each call builds a new child, so no two sheets share one.
            return new AddClientChild(component, addClient, sheet);
        }
    }

    /**
     * Component for SearchDestinationActivity. It injects the activity's dispatcher and owns the
     * builder used for sheets shown over it.
     */
    private static final class SearchDestinationComponent implements SearchDestinationActivityScope {
        private Provider<WorkStatusBottomSheetScope.Factory> builderProvider;
        /**
         * Lets the anonymous Provider in initialize() reach this component. Inside that Provider,
         * this would mean the Provider itself. Field initializers run before the constructor body,
         * so self is already set when initialize() captures it.
         */
        private final SearchDestinationComponent self = this;
        private final ActivityComponent component;

        private SearchDestinationComponent(ActivityComponent component, SearchDestinationActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call, so each injected
         * activity gets its own dispatcher. The second argument is empty, so only the class-keyed
         * entries from buildActivityMap() can be looked up.
         */
        private DispatchingAndroidInjector<Object> createMapProvider() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
        }

        /**
         * Called from the constructor, so builderProvider is assigned before inject can build the
         * activity map. If the order were reversed, a null would reach put() and the map build
         * would fail. Each get() returns a new factory, and none is cached.
         */
        private void initialize(SearchDestinationActivity activity) {
            this.builderProvider = new Provider<WorkStatusBottomSheetScope.Factory>() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    return new SearchDestinationFactory(component, self);
                }
            };
        }

        /**
         * Hands the activity its dispatcher, and that dispatcher later resolves
         * WorkStatusBottomSheet through the builderProvider entry. Returns the same instance it
         * received.
         */
        private SearchDestinationActivity injectActivity(SearchDestinationActivity activity) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createMapProvider());
            return activity;
        }

        // Injector factories keyed by the class they inject.
        private Map buildActivityMap() {
            // Every entry except one comes from the shared ActivityComponent, so this activity
            // reaches the same injector factories as its parent. Only the WorkStatusBottomSheet
            // key points at this component's own builderProvider, and that key is what sends a
            // sheet shown here into a SearchDestinationChild. The map holds exactly 53 keys, which
            // matches the expected size given to the builder. That size is only a capacity hint,
            // so adding or removing a key still works if it is not updated. ImmutableMap rejects a
            // duplicate key at build() with IllegalArgumentException and a null value at put()
            // with NullPointerException. Each class may therefore appear once, and builderProvider
            // must already be assigned when this runs.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, component.profileProvider).build();
        }

        @Override
        public void inject(SearchDestinationActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Child scope for one WorkStatusBottomSheet under SearchDestinationActivity. Apart from its
     * two parents, it holds no state.
     */
    private static final class SearchDestinationChild implements WorkStatusBottomSheetScope {
        private final SearchDestinationChild self = this;
        private final ActivityComponent component;
        private final SearchDestinationComponent searchDestination;

        private SearchDestinationChild(ActivityComponent component, SearchDestinationComponent searchDestination, WorkStatusBottomSheet sheet) {
            this.component = component;
            this.searchDestination = searchDestination;
        }

        /**
         * A new ContentStore and a new PlanningRepository are built on every injection. Two
         * sheets, or two injections of the same sheet, never share a store.
         */
        private ContentStore createContentStore() {
            return new ContentStore(createRepository());
        }

        /**
         * Returns the same sheet it received, after its content store is set.
         */
        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet sheet) {
            ContentInjector.inject(sheet, createContentStore());
            return sheet;
        }

        /**
         * The repository's context comes from the shared ActivityComponent, not from the sheet or
         * the activity.
         */
        private PlanningRepository createRepository() {
            return new PlanningRepository(component.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            injectContent(sheet);
        }
    }

    /**
     * Component for ChooseFormActivity, built the same way as SearchDestinationComponent.
     */
    private static final class ChooseFormComponent implements ChooseFormActivityScope {
        private Provider<WorkStatusBottomSheetScope.Factory> builderProvider;
        /**
         * Set before the constructor body runs, so the Provider created in initialize() already
         * has it.
         */
        private final ChooseFormComponent self = this;
        private final ActivityComponent component;

        private ChooseFormComponent(ActivityComponent component, ChooseFormActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private DispatchingAndroidInjector<Object> createMapProvider() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
        }

        /**
         * Must run from the constructor, before the activity map is first built, because that map
         * reads builderProvider.
         */
        private void initialize(ChooseFormActivity activity) {
            this.builderProvider = new Provider<WorkStatusBottomSheetScope.Factory>() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    return new ChooseFormChildFactory(component, self);
                }
            };
        }

        private ChooseFormActivity injectActivity(ChooseFormActivity activity) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createMapProvider());
            return activity;
        }

        // Injector factories keyed by the class they inject.
        private Map buildActivityMap() {
            // Same layout as the SearchDestinationComponent map, with one difference: the
            // WorkStatusBottomSheet key points at this component's builderProvider, so a sheet
            // shown here is injected by a ChooseFormChild. The same duplicate-key and null-value
            // rules apply, and the 53 entries match the size hint.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, component.profileProvider).build();
        }

        @Override
        public void inject(ChooseFormActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Child scope for one WorkStatusBottomSheet under ChooseFormActivity.
     */
    private static final class ChooseFormChild implements WorkStatusBottomSheetScope {
        private final ChooseFormChild self = this;
        private final ActivityComponent component;
        private final ChooseFormComponent chooseForm;

        private ChooseFormChild(ActivityComponent component, ChooseFormComponent chooseForm, WorkStatusBottomSheet sheet) {
            this.component = component;
            this.chooseForm = chooseForm;
        }

        /**
         * Every injection builds its own ContentStore and PlanningRepository; nothing is reused.
         */
        private ContentStore createContentStore() {
            return new ContentStore(createRepository());
        }

        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet sheet) {
            ContentInjector.inject(sheet, createContentStore());
            return sheet;
        }

        private PlanningRepository createRepository() {
            // The context is taken from the shared ActivityComponent.
            return new PlanningRepository(component.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            injectContent(sheet);
        }
    }

    /**
     * Component for AddClientActivity, built the same way as SearchDestinationComponent.
     */
    private static final class AddClientComponent implements AddClientActivityScope {
        private Provider<WorkStatusBottomSheetScope.Factory> builderProvider;
        /**
         * Set before the constructor body runs, so the Provider created in initialize() already
         * has it.
         */
        private final AddClientComponent self = this;
        private final ActivityComponent component;

        private AddClientComponent(ActivityComponent component, AddClientActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private DispatchingAndroidInjector<Object> createMapProvider() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
        }

        /**
         * Must run from the constructor, before the activity map is first built, because that map
         * reads builderProvider.
         */
        private void initialize(AddClientActivity activity) {
            this.builderProvider = new Provider<WorkStatusBottomSheetScope.Factory>() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    return new AddClientChildFactory(component, self);
                }
            };
        }

        private AddClientActivity injectActivity(AddClientActivity activity) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createMapProvider());
            return activity;
        }

        // Injector factories keyed by the class they inject.
        private Map buildActivityMap() {
            // Same layout as the other two maps, with one difference: the WorkStatusBottomSheet
            // key points at this component's builderProvider, so a sheet shown here is injected by
            // an AddClientChild. Duplicate keys and null values are rejected in the same way.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, component.profileProvider).build();
        }

        @Override
        public void inject(AddClientActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Child scope for one WorkStatusBottomSheet under AddClientActivity.
     */
    private static final class AddClientChild implements WorkStatusBottomSheetScope {
        private final AddClientChild self = this;
        private final ActivityComponent component;
        private final AddClientComponent addClient;

        private AddClientChild(ActivityComponent component, AddClientComponent addClient, WorkStatusBottomSheet sheet) {
            this.component = component;
            this.addClient = addClient;
        }

        /**
         * Every injection builds its own ContentStore and PlanningRepository; nothing is reused.
         */
        private ContentStore createContentStore() {
            return new ContentStore(createRepository());
        }

        private WorkStatusBottomSheet injectContent(WorkStatusBottomSheet sheet) {
            ContentInjector.inject(sheet, createContentStore());
            return sheet;
        }

        private PlanningRepository createRepository() {
            // The context is taken from the shared ActivityComponent.
            return new PlanningRepository(component.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            injectContent(sheet);
        }
    }

  /**
   * This holds three parallel sets of classes, one each for AddProjectActivity, FormDetailsActivity
   * and AdminCarSelectActivity. Each set has an activity-level injector, a fragment builder and a
   * fragment subcomponent for WorkStatusBottomSheet. The sets differ only in the activity type and
   * the interface the injector implements. A change to one set normally has to be repeated in the
   * other two, or the activities will resolve classes differently.
   */

  /**
   * This builds WorkStatusBottomSheet subcomponents under AddProjectActivity's injector. It
   * carries both the app-level component and that injector, and passes them to every subcomponent
   * it creates.
   */
  private static final class AddProjectFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;

    private final AddProjectComponentBuilder activityComponent;

    private AddProjectFragmentComponentBuilder(ActivityComponent appComponent,
        AddProjectComponentBuilder activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet instance) {
      // The cast throws ClassCastException for anything other than a WorkStatusBottomSheet. This
      // builder is reached only through the WorkStatusBottomSheet key of the activity's map.
      return createFragmentComponent(instance);
    }

    public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      // Each call creates a new subcomponent; nothing is cached between fragments.
      return new AddProjectSubcomponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * This builds WorkStatusBottomSheet subcomponents under FormDetailsActivity's injector, in the
   * same way as the AddProjectActivity builder.
   */
  private static final class FormDetailsFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;

    private final FormDetailsComponentBuilder activityComponent;

    private FormDetailsFragmentComponentBuilder(ActivityComponent appComponent,
        FormDetailsComponentBuilder activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet instance) {
      return createFragmentComponent(instance);
    }

    public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new FormDetailsSubcomponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * This builds WorkStatusBottomSheet subcomponents under AdminCarSelectActivity's injector, in
   * the same way as the AddProjectActivity builder.
   */
  private static final class AdminCarSelectFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;

    private final AdminCarSelectComponentBuilder activityComponent;

    private AdminCarSelectFragmentComponentBuilder(ActivityComponent appComponent,
        AdminCarSelectComponentBuilder activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet instance) {
      return createFragmentComponent(instance);
    }

    public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminCarSelectSubcomponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * This is the activity-level injector for AddProjectActivity. It is created per activity
   * instance, and it injects the activity with a class-to-factory map. In that map, every entry
   * but WorkStatusBottomSheet points at a provider owned by the app-level component.
   */
  private static final class AddProjectComponentBuilder implements AddProjectActivityScope {
    private Provider factoryProvider;

    /**
     * This self-reference is what getSelf returns to the anonymous provider.
     */
    private final AddProjectComponentBuilder self = this;

    private final ActivityComponent component;

    private AddProjectComponentBuilder(ActivityComponent component, AddProjectActivity activity) {
      this.component = component;
      // factoryProvider has to be set during construction, because mapOfActivityFactories puts it
      // into the map. If it were still null there, the WorkStatusBottomSheet key would map to
      // null. The anonymous provider reads component through getComponent only when get() runs, so
      // it sees the value assigned just above.
      initialize(activity);
    }

    /**
     * These static accessors let the anonymous provider in initialize reach this injector's own
     * fields.
     */
    static AddProjectComponentBuilder getSelf(AddProjectComponentBuilder builder) {
      return builder.self;
    }

    static ActivityComponent getComponent(AddProjectComponentBuilder builder) {
      return builder.component;
    }

    private DispatchingAndroidInjector createFactories() {
      // The map is rebuilt on every call, so each injected activity gets its own map. The
      // providers placed in it come from component and are shared across calls; only
      // factoryProvider belongs to this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityFactories(), ImmutableMap.of());
    }

    private void initialize(AddProjectActivity activity) {
      // This provider backs the WorkStatusBottomSheet entry. Each get() returns a new fragment
      // builder tied to this AddProjectActivity injector. So a sheet in this activity is injected
      // within this activity's scope, not by a provider from the app-level component.
      factoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
          return new AddProjectFragmentComponentBuilder(
              AddProjectComponentBuilder.getComponent(AddProjectComponentBuilder.this),
              AddProjectComponentBuilder.getSelf(AddProjectComponentBuilder.this));
        }
      };
    }

    private AddProjectActivity performInjection(AddProjectActivity activity) {
      // The factories built from this injector's map are handed to the activity here. Any class
      // looked up through them resolves to the entries listed in mapOfActivityFactories.
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createFactories());
      return activity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map mapOfActivityFactories() {
      // The 53 passed here equals the number of .put entries that follow, so change it along with
      // the list. The list is the same in all three injectors except for the WorkStatusBottomSheet
      // entry. That entry uses this injector's own factoryProvider; every other entry comes from
      // the app-level component.
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
          .put(DashboardActivity.class, component.dashboardProvider)
          .put(ChatActivity.class, component.chatProvider)
          .put(WorkspacesActivity.class, component.workspacesProvider)
          .put(NewFormActivity.class, component.newFormProvider)
          .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
          .put(DailyActivity.class, component.dailyProvider)
          .put(NewDamageActivity.class, component.newDamageProvider)
          .put(EditInspectionActivity.class, component.editInspectionProvider)
          .put(InstructionActivity.class, component.instructionProvider)
          .put(AboutActivity.class, component.aboutProvider)
          .put(SettingsActivity.class, component.settingsProvider)
          .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, component.routeDetailsProvider)
          .put(SelectDriverActivity.class, component.selectDriverProvider)
          .put(WorktimeActivity.class, component.worktimeProvider)
          .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, component.carSharingMainProvider)
          .put(FuelCreateActivity.class, component.fuelCreateProvider)
          .put(TelsaRenListActivity.class, component.telsaRenListProvider)
          .put(SamlActivity.class, component.samlProvider)
          .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
          .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
          .put(LanguageActivity.class, component.languageProvider)
          .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, component.navigationAppProvider)
          .put(MeasurementsActivity.class, component.measurementsProvider)
          .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
          .put(CreateChatActivity.class, component.createChatProvider)
          .put(EvvoLinActivity.class, component.evvoLinProvider)
          .put(ChangeTypeActivity.class, component.changeTypeProvider)
          .put(NewClientActivity.class, component.newClientProvider)
          .put(ZenreRoActivity.class, component.zenreRoProvider)
          .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
          .put(FormDetailsActivity.class, component.formDetailsProvider)
          .put(AddProjectActivity.class, component.addProjectProvider)
          .put(AddClientActivity.class, component.addClientProvider)
          .put(ChooseFormActivity.class, component.chooseFormProvider)
          .put(SearchDestinationActivity.class, component.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
          .put(BookingEditActivity.class, component.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
          .put(CameraActivity.class, component.cameraProvider)
          .put(ScannerActivity.class, component.scannerProvider)
          .put(CameraPreview.class, component.cameraPreviewProvider)
          .put(CropPreviewActivity.class, component.cropPreviewProvider)
          .put(SendLocationActivity.class, component.sendLocationProvider)
          .put(DarkModeActivity.class, component.darkModeProvider)
          .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, factoryProvider)
          .put(ProfileActivity.class, component.profileProvider)
          .build();
    }

    @Override
    public void inject(AddProjectActivity instance) {
      // This is the interface entry point. The cast throws ClassCastException for any activity
      // other than AddProjectActivity.
      injectActivity(instance);
    }

    public void injectActivity(AddProjectActivity activity) {
      performInjection(activity);
    }
  }

  /**
   * This injects a WorkStatusBottomSheet shown under AddProjectActivity's injector. Each instance
   * serves one fragment.
   */
  private static final class AddProjectSubcomponent implements WorkStatusBottomSheetScope {
    private final AddProjectSubcomponent self = this;

    private final ActivityComponent appComponent;

    private final AddProjectComponentBuilder activityComponent;

    private AddProjectSubcomponent(ActivityComponent appComponent,
        AddProjectComponentBuilder activityComponent, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private ContentStore createFactory() {
      // A new factory, and with it a new PlanningRepository, is created on every injection. Two
      // sheets injected through this path never share a repository instance.
      return new ContentStore(createModule());
    }

    private WorkStatusBottomSheet performPresenterInjection(WorkStatusBottomSheet fragment) {
      ContentInjector.inject(fragment, createFactory());
      return fragment;
    }

    private PlanningRepository createModule() {
      // The context comes from the app-level component, not from the fragment or the activity
      // hosting it.
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      // The cast throws ClassCastException for anything other than a WorkStatusBottomSheet.
      injectPresenter(instance);
    }

    public void injectPresenter(WorkStatusBottomSheet fragment) {
      performPresenterInjection(fragment);
    }
  }

  /**
   * This is the activity-level injector for FormDetailsActivity, with the same structure as the
   * AddProjectActivity one. It implements FormDetailsActivityScope instead of AddProjectActivityScope.
   */
  private static final class FormDetailsComponentBuilder implements FormDetailsActivityScope {
    private Provider factoryProvider;

    private final FormDetailsComponentBuilder self = this;

    private final ActivityComponent component;

    private FormDetailsComponentBuilder(ActivityComponent component, FormDetailsActivity activity) {
      this.component = component;
      // As in the other injectors, factoryProvider must be set here before mapOfActivityFactories
      // can run.
      initialize(activity);
    }

    static ActivityComponent getComponent(FormDetailsComponentBuilder builder) {
      return builder.component;
    }

    static FormDetailsComponentBuilder getSelf(FormDetailsComponentBuilder builder) {
      return builder.self;
    }

    private DispatchingAndroidInjector createFactories() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityFactories(), ImmutableMap.of());
    }

    private void initialize(FormDetailsActivity activity) {
      // Each get() returns a new fragment builder tied to this FormDetailsActivity injector. A
      // sheet in this activity is therefore injected within its scope.
      factoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
          return new FormDetailsFragmentComponentBuilder(
              FormDetailsComponentBuilder.getComponent(FormDetailsComponentBuilder.this),
              FormDetailsComponentBuilder.getSelf(FormDetailsComponentBuilder.this));
        }
      };
    }

    private FormDetailsActivity performInjection(FormDetailsActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createFactories());
      return activity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map mapOfActivityFactories() {
      // This matches the AddProjectActivity map entry for entry, including the count of 53. Only
      // the WorkStatusBottomSheet entry differs: it points at this FormDetailsActivity injector's
      // own factoryProvider.
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
          .put(DashboardActivity.class, component.dashboardProvider)
          .put(ChatActivity.class, component.chatProvider)
          .put(WorkspacesActivity.class, component.workspacesProvider)
          .put(NewFormActivity.class, component.newFormProvider)
          .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
          .put(DailyActivity.class, component.dailyProvider)
          .put(NewDamageActivity.class, component.newDamageProvider)
          .put(EditInspectionActivity.class, component.editInspectionProvider)
          .put(InstructionActivity.class, component.instructionProvider)
          .put(AboutActivity.class, component.aboutProvider)
          .put(SettingsActivity.class, component.settingsProvider)
          .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, component.routeDetailsProvider)
          .put(SelectDriverActivity.class, component.selectDriverProvider)
          .put(WorktimeActivity.class, component.worktimeProvider)
          .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, component.carSharingMainProvider)
          .put(FuelCreateActivity.class, component.fuelCreateProvider)
          .put(TelsaRenListActivity.class, component.telsaRenListProvider)
          .put(SamlActivity.class, component.samlProvider)
          .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
          .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
          .put(LanguageActivity.class, component.languageProvider)
          .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, component.navigationAppProvider)
          .put(MeasurementsActivity.class, component.measurementsProvider)
          .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
          .put(CreateChatActivity.class, component.createChatProvider)
          .put(EvvoLinActivity.class, component.evvoLinProvider)
          .put(ChangeTypeActivity.class, component.changeTypeProvider)
          .put(NewClientActivity.class, component.newClientProvider)
          .put(ZenreRoActivity.class, component.zenreRoProvider)
          .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
          .put(FormDetailsActivity.class, component.formDetailsProvider)
          .put(AddProjectActivity.class, component.addProjectProvider)
          .put(AddClientActivity.class, component.addClientProvider)
          .put(ChooseFormActivity.class, component.chooseFormProvider)
          .put(SearchDestinationActivity.class, component.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
          .put(BookingEditActivity.class, component.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
          .put(CameraActivity.class, component.cameraProvider)
          .put(ScannerActivity.class, component.scannerProvider)
          .put(CameraPreview.class, component.cameraPreviewProvider)
          .put(CropPreviewActivity.class, component.cropPreviewProvider)
          .put(SendLocationActivity.class, component.sendLocationProvider)
          .put(DarkModeActivity.class, component.darkModeProvider)
          .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, factoryProvider)
          .put(ProfileActivity.class, component.profileProvider)
          .build();
    }

    @Override
    public void inject(FormDetailsActivity instance) {
      // The cast throws ClassCastException for any activity other than FormDetailsActivity.
      injectActivity(instance);
    }

    public void injectActivity(FormDetailsActivity activity) {
      performInjection(activity);
    }
  }

  /**
   * This injects a WorkStatusBottomSheet shown under FormDetailsActivity's injector, in the same
   * way as the AddProjectActivity subcomponent.
   */
  private static final class FormDetailsSubcomponent implements WorkStatusBottomSheetScope {
    private final FormDetailsSubcomponent self = this;

    private final ActivityComponent appComponent;

    private final FormDetailsComponentBuilder activityComponent;

    private FormDetailsSubcomponent(ActivityComponent appComponent,
        FormDetailsComponentBuilder activityComponent, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private ContentStore createFactory() {
      // A new factory and PlanningRepository are created on each injection, as in the
      // AddProjectActivity subcomponent.
      return new ContentStore(createModule());
    }

    private WorkStatusBottomSheet performPresenterInjection(WorkStatusBottomSheet fragment) {
      ContentInjector.inject(fragment, createFactory());
      return fragment;
    }

    private PlanningRepository createModule() {
      // The context comes from the app-level component, not from the fragment or its host
      // activity.
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectPresenter(instance);
    }

    public void injectPresenter(WorkStatusBottomSheet fragment) {
      performPresenterInjection(fragment);
    }
  }

  /**
   * This is the activity-level injector for AdminCarSelectActivity, with the same structure as the
   * AddProjectActivity one. It implements AdminCarSelectActivityScope instead of AddProjectActivityScope.
   */
  private static final class AdminCarSelectComponentBuilder implements AdminCarSelectActivityScope {
    private Provider factoryProvider;

    private final AdminCarSelectComponentBuilder self = this;

    private final ActivityComponent component;

    private AdminCarSelectComponentBuilder(ActivityComponent component,
        AdminCarSelectActivity activity) {
      this.component = component;
      // As in the other injectors, factoryProvider must be set here before mapOfActivityFactories
      // can run.
      initialize(activity);
    }

    static AdminCarSelectComponentBuilder getSelf(AdminCarSelectComponentBuilder builder) {
      return builder.self;
    }

    static ActivityComponent getComponent(AdminCarSelectComponentBuilder builder) {
      return builder.component;
    }

    private DispatchingAndroidInjector createFactories() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityFactories(), ImmutableMap.of());
    }

    private void initialize(AdminCarSelectActivity activity) {
      // Each get() returns a new fragment builder tied to this AdminCarSelectActivity injector. A
      // sheet in this activity is therefore injected within its scope.
      factoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
          return new AdminCarSelectFragmentComponentBuilder(
              AdminCarSelectComponentBuilder.getComponent(AdminCarSelectComponentBuilder.this),
              AdminCarSelectComponentBuilder.getSelf(AdminCarSelectComponentBuilder.this));
        }
      };
    }

    private AdminCarSelectActivity performInjection(AdminCarSelectActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, createFactories());
      return activity;
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map mapOfActivityFactories() {
      // This matches the other two maps entry for entry, including the count of 53. Only the
      // WorkStatusBottomSheet entry differs: it points at this AdminCarSelectActivity injector's
      // own factoryProvider.
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
          .put(DashboardActivity.class, component.dashboardProvider)
          .put(ChatActivity.class, component.chatProvider)
          .put(WorkspacesActivity.class, component.workspacesProvider)
          .put(NewFormActivity.class, component.newFormProvider)
          .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
          .put(DailyActivity.class, component.dailyProvider)
          .put(NewDamageActivity.class, component.newDamageProvider)
          .put(EditInspectionActivity.class, component.editInspectionProvider)
          .put(InstructionActivity.class, component.instructionProvider)
          .put(AboutActivity.class, component.aboutProvider)
          .put(SettingsActivity.class, component.settingsProvider)
          .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, component.routeDetailsProvider)
          .put(SelectDriverActivity.class, component.selectDriverProvider)
          .put(WorktimeActivity.class, component.worktimeProvider)
          .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, component.carSharingMainProvider)
          .put(FuelCreateActivity.class, component.fuelCreateProvider)
          .put(TelsaRenListActivity.class, component.telsaRenListProvider)
          .put(SamlActivity.class, component.samlProvider)
          .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
          .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
          .put(LanguageActivity.class, component.languageProvider)
          .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, component.navigationAppProvider)
          .put(MeasurementsActivity.class, component.measurementsProvider)
          .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
          .put(CreateChatActivity.class, component.createChatProvider)
          .put(EvvoLinActivity.class, component.evvoLinProvider)
          .put(ChangeTypeActivity.class, component.changeTypeProvider)
          .put(NewClientActivity.class, component.newClientProvider)
          .put(ZenreRoActivity.class, component.zenreRoProvider)
          .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
          .put(FormDetailsActivity.class, component.formDetailsProvider)
          .put(AddProjectActivity.class, component.addProjectProvider)
          .put(AddClientActivity.class, component.addClientProvider)
          .put(ChooseFormActivity.class, component.chooseFormProvider)
          .put(SearchDestinationActivity.class, component.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
          .put(BookingEditActivity.class, component.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
          .put(CameraActivity.class, component.cameraProvider)
          .put(ScannerActivity.class, component.scannerProvider)
          .put(CameraPreview.class, component.cameraPreviewProvider)
          .put(CropPreviewActivity.class, component.cropPreviewProvider)
          .put(SendLocationActivity.class, component.sendLocationProvider)
          .put(DarkModeActivity.class, component.darkModeProvider)
          .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, factoryProvider)
          .put(ProfileActivity.class, component.profileProvider)
          .build();
    }

    @Override
    public void inject(AdminCarSelectActivity instance) {
      // The cast throws ClassCastException for any activity other than AdminCarSelectActivity.
      injectActivity(instance);
    }

    public void injectActivity(AdminCarSelectActivity activity) {
      performInjection(activity);
    }
  }

  /**
   * This injects a WorkStatusBottomSheet shown under AdminCarSelectActivity's injector, in the
   * same way as the AddProjectActivity subcomponent.
   */
  private static final class AdminCarSelectSubcomponent implements WorkStatusBottomSheetScope {
    private final AdminCarSelectSubcomponent self = this;

    private final ActivityComponent appComponent;

    private final AdminCarSelectComponentBuilder activityComponent;

    private AdminCarSelectSubcomponent(ActivityComponent appComponent,
        AdminCarSelectComponentBuilder activityComponent, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private ContentStore createFactory() {
      // A new factory and PlanningRepository are created on each injection, as in the
      // AddProjectActivity subcomponent.
      return new ContentStore(createModule());
    }

    private WorkStatusBottomSheet performPresenterInjection(WorkStatusBottomSheet fragment) {
      ContentInjector.inject(fragment, createFactory());
      return fragment;
    }

    private PlanningRepository createModule() {
      // The context comes from the app-level component, not from the fragment or its host
      // activity.
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectPresenter(instance);
    }

    public void injectPresenter(WorkStatusBottomSheet fragment) {
      performPresenterInjection(fragment);
    }
  }

  // Generated injection wiring: per-activity components and the injectors of their work status bottom sheet.

    /**
     * Per-activity component for NewClientActivity. It holds the app-level component and the
     * provider for the WorkStatusBottomSheet factory.
     */
    private static final class NewClientComponent implements NewClientActivitySubcomponent {
        /**
         * Static accessor used by the anonymous provider in initialize to read the field through
         * NewClientComponent.this.
         */
        private static ActivityComponent getAppComponent(NewClientComponent newClientComponent) {
            return newClientComponent.appComponent;
        }
        /**
         * Static accessor used by the anonymous provider to pass this component to each new
         * builder.
         */
        private static NewClientComponent getSelf(NewClientComponent newClientComponent) {
            return newClientComponent.self;
        }

        /**
         * Initialized with the field declaration, so it already holds this when the constructor
         * body calls initialize. Builders receive it through getSelf.
         */
        private final NewClientComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Assigned once, by initialize during construction. bindingMap reads it, so a map built
         * before initialize ran would hold null for WorkStatusBottomSheet.
         */
        private Provider builderProvider;

        private NewClientComponent(ActivityComponent appComponent, NewClientActivity activity) {
            this.appComponent = appComponent;
            // Sets builderProvider before the component can be used, so every bindingMap call sees
            // it assigned.
            initialize(activity);
        }

        // Injector factories keyed by the class they inject.
        private Map bindingMap() {
            // The 53 passed first equals the number of f entries chained below, one per injectable
            // class, so adding or removing an entry changes that count. Every entry except
            // WorkStatusBottomSheet comes from the shared appComponent. That one uses this
            // component's own builderProvider, so sheet injectors made here are tied to this
            // NewClientComponent.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class,
                    this.appComponent.routePlanningDetailsProvider)
                .put(DashboardActivity.class,
                        this.appComponent.dashboardProvider)
                .put(ChatActivity.class,
                        this.appComponent.chatProvider)
                .put(WorkspacesActivity.class,
                        this.appComponent.workspacesProvider)
                .put(NewFormActivity.class,
                        this.appComponent.newFormProvider)
                .put(ChooseInspectionsActivity.class,
                        this.appComponent.chooseInspectionsProvider)
                .put(DailyActivity.class,
                        this.appComponent.dailyProvider)
                .put(NewDamageActivity.class,
                        this.appComponent.newDamageProvider)
                .put(EditInspectionActivity.class,
                        this.appComponent.editInspectionProvider)
                .put(InstructionActivity.class,
                        this.appComponent.instructionProvider)
                .put(AboutActivity.class,
                        this.appComponent.aboutProvider)
                .put(SettingsActivity.class,
                        this.appComponent.settingsProvider)
                .put(DestinationDetailsActivity.class,
                        this.appComponent.destinationDetailsProvider)
                .put(AddAutocompleteActivity.class,
                        this.appComponent.addAutocompleteProvider)
                .put(RouteDetailsActivity.class,
                        this.appComponent.routeDetailsProvider)
                .put(SelectDriverActivity.class,
                        this.appComponent.selectDriverProvider)
                .put(WorktimeActivity.class,
                        this.appComponent.worktimeProvider)
                .put(DChangeTypeActivity.class,
                        this.appComponent.dChangeTypeProvider)
                .put(CarSharingMainActivity.class,
                        this.appComponent.carSharingMainProvider)
                .put(FuelCreateActivity.class,
                        this.appComponent.fuelCreateProvider)
                .put(TelsaRenListActivity.class,
                        this.appComponent.telsaRenListProvider)
                .put(SamlActivity.class,
                        this.appComponent.samlProvider)
                .put(CompletedRoutesActivity.class,
                        this.appComponent.completedRoutesProvider)
                .put(TachographDownloadActivity.class,
                        this.appComponent.tachographDownloadProvider)
                .put(LanguageActivity.class,
                        this.appComponent.languageProvider)
                .put(VehicleRemovalActivity.class,
                        this.appComponent.vehicleRemovalProvider)
                .put(NavigationAppActivity.class,
                        this.appComponent.navigationAppProvider)
                .put(MeasurementsActivity.class,
                        this.appComponent.measurementsProvider)
                .put(CarSharingHistoryActivity.class,
                        this.appComponent.carSharingHistoryProvider)
                .put(CreateChatActivity.class,
                        this.appComponent.createChatProvider)
                .put(EvvoLinActivity.class,
                        this.appComponent.evvoLinProvider)
                .put(ChangeTypeActivity.class,
                        this.appComponent.changeTypeProvider)
                .put(NewClientActivity.class,
                        this.appComponent.newClientProvider)
                .put(ZenreRoActivity.class,
                        this.appComponent.zenreRoProvider)
                .put(WorkPeriodsActivity.class,
                        this.appComponent.workPeriodsProvider)
                .put(AdminCarSelectActivity.class,
                        this.appComponent.adminCarSelectProvider)
                .put(FormDetailsActivity.class,
                        this.appComponent.formDetailsProvider)
                .put(AddProjectActivity.class,
                        this.appComponent.addProjectProvider)
                .put(AddClientActivity.class,
                        this.appComponent.addClientProvider)
                .put(ChooseFormActivity.class,
                        this.appComponent.chooseFormProvider)
                .put(SearchDestinationActivity.class,
                        this.appComponent.searchDestinationProvider)
                .put(CarSharingCreateActivity.class,
                        this.appComponent.carSharingCreateProvider)
                .put(BookingEditActivity.class,
                        this.appComponent.bookingEditProvider)
                .put(CarSharingPlaceActivity.class,
                        this.appComponent.carSharingPlaceProvider)
                .put(CameraActivity.class,
                        this.appComponent.cameraProvider)
                .put(ScannerActivity.class,
                        this.appComponent.scannerProvider)
                .put(CameraPreview.class,
                        this.appComponent.cameraPreviewProvider)
                .put(CropPreviewActivity.class,
                        this.appComponent.cropPreviewProvider)
                .put(SendLocationActivity.class,
                        this.appComponent.sendLocationProvider)
                .put(DarkModeActivity.class,
                        this.appComponent.darkModeProvider)
                .put(DailyShiftReportActivity.class,
                        this.appComponent.dailyShiftReportProvider)
                .put(WorkStatusBottomSheet.class,
                        this.builderProvider)
                .put(ProfileActivity.class,
                        this.appComponent.profileProvider)
                .build();
        }
        @Override
        public void inject(NewClientActivity instance) {
            // Anything that is not a NewClientActivity fails here with ClassCastException. No
            // other type check is made.
            injectActivity(instance);
        }

        public void injectActivity(NewClientActivity instance) {
            injectActivityMembers(instance);
        }

        private NewClientActivity injectActivityMembers(NewClientActivity instance) {
            // The activity gets an injector built from the full map, including the
            // WorkStatusBottomSheet entry that only this component supplies.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, this.createInjector());
            return instance;
        }

        private DispatchingAndroidInjector createInjector() {
            // bindingMap runs again on every call, so each injection gets a freshly built map and
            // injector. Nothing from an earlier injection is reused.
            return DispatchingAndroidInjector_Factory.newInstance(this.bindingMap(), ImmutableMap.of());
        }

        /**
         * Installs a provider whose get() builds a NewClientSubcomponentBuilder on demand rather
         * than at construction.
         */
        private void initialize(NewClientActivity activity) {
            this.builderProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    // Each get() returns a new builder and none is cached. Two lookups give
                    // distinct builders that share this component and its appComponent.
                    return new NewClientSubcomponentBuilder(NewClientComponent.getAppComponent(NewClientComponent.this), NewClientComponent.getSelf(NewClientComponent.this));
                }
            }
            ;
        }
    }

    /**
     * Factory returned by NewClientComponent's builderProvider. It creates a new subcomponent for
     * each WorkStatusBottomSheet passed in.
     */
    private static final class NewClientSubcomponentBuilder implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final NewClientComponent activityComponent;

        private NewClientSubcomponentBuilder(ActivityComponent appComponent, NewClientComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet sheet) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createInjector(sheet);
        }

        public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet sheet) {
            Preconditions.checkNotNull(sheet);
            // Each call yields a new subcomponent that shares the parent activity component and
            // appComponent.
            return new NewClientSubcomponent(this.appComponent, this.activityComponent, sheet);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown under NewClientActivity. Its one dependency is a
     * ContentStore backed by a PlanningRepository.
     */
    private static final class NewClientSubcomponent implements WorkStatusBottomSheetScope {
        private final ActivityComponent appComponent;
        private final NewClientComponent module;
        private final NewClientSubcomponent self;

        private NewClientSubcomponent(ActivityComponent appComponent, NewClientComponent module, WorkStatusBottomSheet instance) {
            this.self = this;
            this.appComponent = appComponent;
            this.module = module;
        }

        public void inject(WorkStatusBottomSheet instance) {
            injectInto(instance);
        }

        private ContentStore createHelper2() {
            // Builds a new ContentStore around a new PlanningRepository on every call. Each sheet
            // injection gets its own pair, and nothing is shared between sheets.
            return new ContentStore(createHelper());
        }

        private PlanningRepository createHelper() {
            // The repository takes the context held by appComponent, not the sheet or the
            // activity.
            return new PlanningRepository(this.appComponent.context());
        }

        private WorkStatusBottomSheet injectInto(WorkStatusBottomSheet instance) {
            // This is the only member the subcomponent sets on the sheet. The store is created at
            // injection time, not when the subcomponent is built.
            ContentInjector.inject(instance, NewClientSubcomponent.this.createHelper2());
            return instance;
        }
    }

    /**
     * Per-activity component for WorkPeriodsActivity, shaped like NewClientComponent. Its
     * bindingMap matches that one entry for entry.
     */
    private static final class WorkPeriodsComponent implements WorkPeriodsActivityScope {
        private static ActivityComponent getAppComponent(WorkPeriodsComponent workPeriodsComponent) {
            return workPeriodsComponent.appComponent;
        }
        private static WorkPeriodsComponent getSelf(WorkPeriodsComponent workPeriodsComponent) {
            return workPeriodsComponent.self;
        }

        /**
         * Holds this before initialize runs, because field initializers precede the constructor
         * body.
         */
        private final WorkPeriodsComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Set only by initialize. bindingMap depends on it for the WorkStatusBottomSheet entry.
         */
        private Provider builderProvider;

        private WorkPeriodsComponent(ActivityComponent appComponent, WorkPeriodsActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        // Injector factories keyed by the class they inject.
        private Map bindingMap() {
            // Same 53 entries as the other components. Only WorkStatusBottomSheet is served by
            // this component's builderProvider, and the rest come from appComponent.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class,
                    this.appComponent.routePlanningDetailsProvider)
                .put(DashboardActivity.class,
                        this.appComponent.dashboardProvider)
                .put(ChatActivity.class,
                        this.appComponent.chatProvider)
                .put(WorkspacesActivity.class,
                        this.appComponent.workspacesProvider)
                .put(NewFormActivity.class,
                        this.appComponent.newFormProvider)
                .put(ChooseInspectionsActivity.class,
                        this.appComponent.chooseInspectionsProvider)
                .put(DailyActivity.class,
                        this.appComponent.dailyProvider)
                .put(NewDamageActivity.class,
                        this.appComponent.newDamageProvider)
                .put(EditInspectionActivity.class,
                        this.appComponent.editInspectionProvider)
                .put(InstructionActivity.class,
                        this.appComponent.instructionProvider)
                .put(AboutActivity.class,
                        this.appComponent.aboutProvider)
                .put(SettingsActivity.class,
                        this.appComponent.settingsProvider)
                .put(DestinationDetailsActivity.class,
                        this.appComponent.destinationDetailsProvider)
                .put(AddAutocompleteActivity.class,
                        this.appComponent.addAutocompleteProvider)
                .put(RouteDetailsActivity.class,
                        this.appComponent.routeDetailsProvider)
                .put(SelectDriverActivity.class,
                        this.appComponent.selectDriverProvider)
                .put(WorktimeActivity.class,
                        this.appComponent.worktimeProvider)
                .put(DChangeTypeActivity.class,
                        this.appComponent.dChangeTypeProvider)
                .put(CarSharingMainActivity.class,
                        this.appComponent.carSharingMainProvider)
                .put(FuelCreateActivity.class,
                        this.appComponent.fuelCreateProvider)
                .put(TelsaRenListActivity.class,
                        this.appComponent.telsaRenListProvider)
                .put(SamlActivity.class,
                        this.appComponent.samlProvider)
                .put(CompletedRoutesActivity.class,
                        this.appComponent.completedRoutesProvider)
                .put(TachographDownloadActivity.class,
                        this.appComponent.tachographDownloadProvider)
                .put(LanguageActivity.class,
                        this.appComponent.languageProvider)
                .put(VehicleRemovalActivity.class,
                        this.appComponent.vehicleRemovalProvider)
                .put(NavigationAppActivity.class,
                        this.appComponent.navigationAppProvider)
                .put(MeasurementsActivity.class,
                        this.appComponent.measurementsProvider)
                .put(CarSharingHistoryActivity.class,
                        this.appComponent.carSharingHistoryProvider)
                .put(CreateChatActivity.class,
                        this.appComponent.createChatProvider)
                .put(EvvoLinActivity.class,
                        this.appComponent.evvoLinProvider)
                .put(ChangeTypeActivity.class,
                        this.appComponent.changeTypeProvider)
                .put(NewClientActivity.class,
                        this.appComponent.newClientProvider)
                .put(ZenreRoActivity.class,
                        this.appComponent.zenreRoProvider)
                .put(WorkPeriodsActivity.class,
                        this.appComponent.workPeriodsProvider)
                .put(AdminCarSelectActivity.class,
                        this.appComponent.adminCarSelectProvider)
                .put(FormDetailsActivity.class,
                        this.appComponent.formDetailsProvider)
                .put(AddProjectActivity.class,
                        this.appComponent.addProjectProvider)
                .put(AddClientActivity.class,
                        this.appComponent.addClientProvider)
                .put(ChooseFormActivity.class,
                        this.appComponent.chooseFormProvider)
                .put(SearchDestinationActivity.class,
                        this.appComponent.searchDestinationProvider)
                .put(CarSharingCreateActivity.class,
                        this.appComponent.carSharingCreateProvider)
                .put(BookingEditActivity.class,
                        this.appComponent.bookingEditProvider)
                .put(CarSharingPlaceActivity.class,
                        this.appComponent.carSharingPlaceProvider)
                .put(CameraActivity.class,
                        this.appComponent.cameraProvider)
                .put(ScannerActivity.class,
                        this.appComponent.scannerProvider)
                .put(CameraPreview.class,
                        this.appComponent.cameraPreviewProvider)
                .put(CropPreviewActivity.class,
                        this.appComponent.cropPreviewProvider)
                .put(SendLocationActivity.class,
                        this.appComponent.sendLocationProvider)
                .put(DarkModeActivity.class,
                        this.appComponent.darkModeProvider)
                .put(DailyShiftReportActivity.class,
                        this.appComponent.dailyShiftReportProvider)
                .put(WorkStatusBottomSheet.class,
                        this.builderProvider)
                .put(ProfileActivity.class,
                        this.appComponent.profileProvider)
                .build();
        }
        @Override
        public void inject(WorkPeriodsActivity instance) {
            // Anything that is not a WorkPeriodsActivity fails here with ClassCastException.
            injectActivity(instance);
        }

        public void injectActivity(WorkPeriodsActivity instance) {
            injectActivityMembers(instance);
        }

        private WorkPeriodsActivity injectActivityMembers(WorkPeriodsActivity instance) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, this.createInjector());
            return instance;
        }

        private DispatchingAndroidInjector createInjector() {
            // A new map and injector are built for each injection.
            return DispatchingAndroidInjector_Factory.newInstance(this.bindingMap(), ImmutableMap.of());
        }

        private void initialize(WorkPeriodsActivity activity) {
            this.builderProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    // Each get() returns a new builder. None is cached.
                    return new WorkPeriodsFragmentComponentBuilder(WorkPeriodsComponent.getAppComponent(WorkPeriodsComponent.this), WorkPeriodsComponent.getSelf(WorkPeriodsComponent.this));
                }
            }
            ;
        }
    }

    /**
     * Factory behind WorkPeriodsComponent's builderProvider. It creates one subcomponent per
     * WorkStatusBottomSheet passed in.
     */
    private static final class WorkPeriodsFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final WorkPeriodsComponent activityComponent;

        private WorkPeriodsFragmentComponentBuilder(ActivityComponent appComponent, WorkPeriodsComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet sheet) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createFragmentComponent(sheet);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet sheet) {
            Preconditions.checkNotNull(sheet);
            // Each call yields a new subcomponent sharing the parent component and appComponent.
            return new WorkPeriodsSubcomponent(this.appComponent, this.activityComponent, sheet);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown under WorkPeriodsActivity, the same way
     * NewClientSubcomponent does.
     */
    private static final class WorkPeriodsSubcomponent implements WorkStatusBottomSheetScope {
        private final ActivityComponent appComponent;
        private final WorkPeriodsComponent parentComponent;
        private final WorkPeriodsSubcomponent self;

        private WorkPeriodsSubcomponent(ActivityComponent appComponent, WorkPeriodsComponent parentComponent, WorkStatusBottomSheet instance) {
            this.self = this;
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            injectTarget(instance);
        }

        public void injectTarget(WorkStatusBottomSheet instance) {
            injectInto(instance);
        }

        private ContentStore createHelper() {
            // A new ContentStore and PlanningRepository are built on every call, so sheets never
            // share them.
            return new ContentStore(createService());
        }

        private PlanningRepository createService() {
            // The context comes from appComponent.
            return new PlanningRepository(this.appComponent.context());
        }

        private WorkStatusBottomSheet injectInto(WorkStatusBottomSheet instance) {
            // The ContentStore is the only member this subcomponent sets on the sheet.
            ContentInjector.inject(instance, WorkPeriodsSubcomponent.this.createHelper());
            return instance;
        }
    }

    /**
     * Per-activity component for ZenreRoActivity, shaped like NewClientComponent. Its
     * bindingMap matches that one entry for entry.
     */
    private static final class ZenreRoComponent implements ZenreRoActivityScope {
        private static ActivityComponent getAppComponent(ZenreRoComponent zenreRoComponent) {
            return zenreRoComponent.appComponent;
        }
        private static ZenreRoComponent getSelf(ZenreRoComponent zenreRoComponent) {
            return zenreRoComponent.self;
        }

        /**
         * Holds this before initialize runs, because field initializers precede the constructor
         * body.
         */
        private final ZenreRoComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Set only by initialize. bindingMap depends on it for the WorkStatusBottomSheet entry.
         */
        private Provider builderProvider;

        private ZenreRoComponent(ActivityComponent appComponent, ZenreRoActivity activity) {
            this.appComponent = appComponent;
            initialize(activity);
        }

        // Injector factories keyed by the class they inject.
        private Map bindingMap() {
            // Same 53 entries as the other components. Only WorkStatusBottomSheet is served by
            // this component's builderProvider.
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class,
                    this.appComponent.routePlanningDetailsProvider)
                .put(DashboardActivity.class,
                        this.appComponent.dashboardProvider)
                .put(ChatActivity.class,
                        this.appComponent.chatProvider)
                .put(WorkspacesActivity.class,
                        this.appComponent.workspacesProvider)
                .put(NewFormActivity.class,
                        this.appComponent.newFormProvider)
                .put(ChooseInspectionsActivity.class,
                        this.appComponent.chooseInspectionsProvider)
                .put(DailyActivity.class,
                        this.appComponent.dailyProvider)
                .put(NewDamageActivity.class,
                        this.appComponent.newDamageProvider)
                .put(EditInspectionActivity.class,
                        this.appComponent.editInspectionProvider)
                .put(InstructionActivity.class,
                        this.appComponent.instructionProvider)
                .put(AboutActivity.class,
                        this.appComponent.aboutProvider)
                .put(SettingsActivity.class,
                        this.appComponent.settingsProvider)
                .put(DestinationDetailsActivity.class,
                        this.appComponent.destinationDetailsProvider)
                .put(AddAutocompleteActivity.class,
                        this.appComponent.addAutocompleteProvider)
                .put(RouteDetailsActivity.class,
                        this.appComponent.routeDetailsProvider)
                .put(SelectDriverActivity.class,
                        this.appComponent.selectDriverProvider)
                .put(WorktimeActivity.class,
                        this.appComponent.worktimeProvider)
                .put(DChangeTypeActivity.class,
                        this.appComponent.dChangeTypeProvider)
                .put(CarSharingMainActivity.class,
                        this.appComponent.carSharingMainProvider)
                .put(FuelCreateActivity.class,
                        this.appComponent.fuelCreateProvider)
                .put(TelsaRenListActivity.class,
                        this.appComponent.telsaRenListProvider)
                .put(SamlActivity.class,
                        this.appComponent.samlProvider)
                .put(CompletedRoutesActivity.class,
                        this.appComponent.completedRoutesProvider)
                .put(TachographDownloadActivity.class,
                        this.appComponent.tachographDownloadProvider)
                .put(LanguageActivity.class,
                        this.appComponent.languageProvider)
                .put(VehicleRemovalActivity.class,
                        this.appComponent.vehicleRemovalProvider)
                .put(NavigationAppActivity.class,
                        this.appComponent.navigationAppProvider)
                .put(MeasurementsActivity.class,
                        this.appComponent.measurementsProvider)
                .put(CarSharingHistoryActivity.class,
                        this.appComponent.carSharingHistoryProvider)
                .put(CreateChatActivity.class,
                        this.appComponent.createChatProvider)
                .put(EvvoLinActivity.class,
                        this.appComponent.evvoLinProvider)
                .put(ChangeTypeActivity.class,
                        this.appComponent.changeTypeProvider)
                .put(NewClientActivity.class,
                        this.appComponent.newClientProvider)
                .put(ZenreRoActivity.class,
                        this.appComponent.zenreRoProvider)
                .put(WorkPeriodsActivity.class,
                        this.appComponent.workPeriodsProvider)
                .put(AdminCarSelectActivity.class,
                        this.appComponent.adminCarSelectProvider)
                .put(FormDetailsActivity.class,
                        this.appComponent.formDetailsProvider)
                .put(AddProjectActivity.class,
                        this.appComponent.addProjectProvider)
                .put(AddClientActivity.class,
                        this.appComponent.addClientProvider)
                .put(ChooseFormActivity.class,
                        this.appComponent.chooseFormProvider)
                .put(SearchDestinationActivity.class,
                        this.appComponent.searchDestinationProvider)
                .put(CarSharingCreateActivity.class,
                        this.appComponent.carSharingCreateProvider)
                .put(BookingEditActivity.class,
                        this.appComponent.bookingEditProvider)
                .put(CarSharingPlaceActivity.class,
                        this.appComponent.carSharingPlaceProvider)
                .put(CameraActivity.class,
                        this.appComponent.cameraProvider)
                .put(ScannerActivity.class,
                        this.appComponent.scannerProvider)
                .put(CameraPreview.class,
                        this.appComponent.cameraPreviewProvider)
                .put(CropPreviewActivity.class,
                        this.appComponent.cropPreviewProvider)
                .put(SendLocationActivity.class,
                        this.appComponent.sendLocationProvider)
                .put(DarkModeActivity.class,
                        this.appComponent.darkModeProvider)
                .put(DailyShiftReportActivity.class,
                        this.appComponent.dailyShiftReportProvider)
                .put(WorkStatusBottomSheet.class,
                        this.builderProvider)
                .put(ProfileActivity.class,
                        this.appComponent.profileProvider)
                .build();
        }
        @Override
        public void inject(ZenreRoActivity instance) {
            // Anything that is not a ZenreRoActivity fails here with ClassCastException.
            injectActivity(instance);
        }

        public void injectActivity(ZenreRoActivity instance) {
            injectActivityMembers(instance);
        }

        private ZenreRoActivity injectActivityMembers(ZenreRoActivity instance) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, this.createInjector());
            return instance;
        }

        private DispatchingAndroidInjector createInjector() {
            // A new map and injector are built for each injection.
            return DispatchingAndroidInjector_Factory.newInstance(this.bindingMap(), ImmutableMap.of());
        }

        private void initialize(ZenreRoActivity activity) {
            this.builderProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    // Each get() returns a new builder. None is cached.
                    return new ZenreRoFragmentComponentBuilder(ZenreRoComponent.getAppComponent(ZenreRoComponent.this), ZenreRoComponent.getSelf(ZenreRoComponent.this));
                }
            }
            ;
        }
    }

    /**
     * Factory behind ZenreRoComponent's builderProvider. It creates one subcomponent per
     * WorkStatusBottomSheet passed in.
     */
    private static final class ZenreRoFragmentComponentBuilder implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final ZenreRoComponent activityComponent;

        private ZenreRoFragmentComponentBuilder(ActivityComponent appComponent, ZenreRoComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet sheet) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            return createFragmentComponent(sheet);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet sheet) {
            Preconditions.checkNotNull(sheet);
            // Each call yields a new subcomponent sharing the parent component and appComponent.
            return new ZenreRoSubcomponent(this.appComponent, this.activityComponent, sheet);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown under ZenreRoActivity, the same way
     * NewClientSubcomponent does.
     */
    private static final class ZenreRoSubcomponent implements WorkStatusBottomSheetScope {
        private final ActivityComponent appComponent;
        private final ZenreRoComponent parentComponent;
        private final ZenreRoSubcomponent self;

        private ZenreRoSubcomponent(ActivityComponent appComponent, ZenreRoComponent parentComponent, WorkStatusBottomSheet instance) {
            this.self = this;
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            // Anything that is not a WorkStatusBottomSheet fails here with ClassCastException.
            injectTarget(instance);
        }

        public void injectTarget(WorkStatusBottomSheet instance) {
            injectInto(instance);
        }

        private ContentStore createHelper2() {
            // A new ContentStore and PlanningRepository are built on every call, so sheets never
            // share them.
            return new ContentStore(createService());
        }

        private PlanningRepository createService() {
            // The context comes from appComponent.
            return new PlanningRepository(this.appComponent.context());
        }

        private WorkStatusBottomSheet injectInto(WorkStatusBottomSheet instance) {
            // The ContentStore is the only member this subcomponent sets on the sheet.
            ContentInjector.inject(instance, ZenreRoSubcomponent.this.createHelper2());
            return instance;
        }
    }

  /**
   * Holds the components for ChangeTypeActivity, EvvoLinActivity and CreateChatActivity,
   * along with the builder and subcomponent that inject WorkStatusBottomSheet under each. Every
   * nested type has a private constructor, so instances are created only inside this class.
   */

    // ========== Work status sheet builders ==========

    private static final class ChangeTypeSubcomponentBuilder implements WorkStatusBottomSheetScope.Factory {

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
        public AndroidInjector create(WorkStatusBottomSheet sheet) {
            // The bridge to create casts at once, so anything other than a WorkStatusBottomSheet
            // fails with ClassCastException before the null check. A null passes the cast and is
            // rejected in createInjector.
            return createInjector(sheet);
        }

        public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet bottomSheet) {
            // Rejects a null sheet before a subcomponent is created for it.
            Preconditions.checkNotNull(bottomSheet);
            // A new subcomponent per call; the builder keeps only the parent component and module.
            return new ChangeTypeSubcomponent(component, module, bottomSheet);
        }
    }

    private static final class EvvoLinSubcomponentBuilder implements WorkStatusBottomSheetScope.Factory {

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
        public AndroidInjector create(WorkStatusBottomSheet sheet) {
            // The cast rejects any non-sheet argument. A null passes through to checkNotNull
            // below.
            return createInjector(sheet);
        }

        public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet bottomSheet) {
            // Rejects a null sheet before a subcomponent is created for it.
            Preconditions.checkNotNull(bottomSheet);
            return new EvvoLinSubcomponent(component, module, bottomSheet);
        }
    }

    private static final class CreateChatSubcomponentBuilder2 implements WorkStatusBottomSheetScope.Factory {

        /**
         * Both references are fixed at construction and passed unchanged to every subcomponent
         * this builder creates.
         */
        private final ActivityComponent component;
        private final CreateChatComponent module;

        private CreateChatSubcomponentBuilder2(ActivityComponent activityComponent, CreateChatComponent createChatComponent) {
            this.component = activityComponent;
            this.module = createChatComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet sheet) {
            // The cast rejects any non-sheet argument. A null passes through to checkNotNull
            // below.
            return createInjector(sheet);
        }

        public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet bottomSheet) {
            // Rejects a null sheet before a subcomponent is created for it.
            Preconditions.checkNotNull(bottomSheet);
            return new CreateChatSubcomponent(component, module, bottomSheet);
        }
    }

    // ========== ChangeTypeActivity ==========

    private static final class ChangeTypeComponent implements ChangeTypeActivitySubcomponent {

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
            return DispatchingAndroidInjector_Factory.newInstance(getFactoryMap(), ImmutableMap.of());
        }

        private void initialize(ChangeTypeActivity activity) {
            subcomponentBuilderProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    // Each get() returns a new builder, and each create on it returns a new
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
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
            return instance;
        }

        // Injector factories keyed by the class they inject
        private Map getFactoryMap() {
            // The expected size 53 equals the number of put calls below. Adding or removing an
            // entry should change it to match. Every entry except WorkStatusBottomSheet comes from
            // the shared ActivityComponent, so the three activity components differ only in which
            // builder serves the bottom sheet.
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, component.dashboardProvider)
                    .put(ChatActivity.class, component.chatProvider)
                    .put(WorkspacesActivity.class, component.workspacesProvider)
                    .put(NewFormActivity.class, component.newFormProvider)
                    .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
                    .put(DailyActivity.class, component.dailyProvider)
                    .put(NewDamageActivity.class, component.newDamageProvider)
                    .put(EditInspectionActivity.class, component.editInspectionProvider)
                    .put(InstructionActivity.class, component.instructionProvider)
                    .put(AboutActivity.class, component.aboutProvider)
                    .put(SettingsActivity.class, component.settingsProvider)
                    .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, component.routeDetailsProvider)
                    .put(SelectDriverActivity.class, component.selectDriverProvider)
                    .put(WorktimeActivity.class, component.worktimeProvider)
                    .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, component.carSharingMainProvider)
                    .put(FuelCreateActivity.class, component.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, component.telsaRenListProvider)
                    .put(SamlActivity.class, component.samlProvider)
                    .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
                    .put(LanguageActivity.class, component.languageProvider)
                    .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, component.navigationAppProvider)
                    .put(MeasurementsActivity.class, component.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, component.createChatProvider)
                    .put(EvvoLinActivity.class, component.evvoLinProvider)
                    .put(ChangeTypeActivity.class, component.changeTypeProvider)
                    .put(NewClientActivity.class, component.newClientProvider)
                    .put(ZenreRoActivity.class, component.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, component.formDetailsProvider)
                    .put(AddProjectActivity.class, component.addProjectProvider)
                    .put(AddClientActivity.class, component.addClientProvider)
                    .put(ChooseFormActivity.class, component.chooseFormProvider)
                    .put(SearchDestinationActivity.class, component.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
                    .put(BookingEditActivity.class, component.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
                    .put(CameraActivity.class, component.cameraProvider)
                    .put(ScannerActivity.class, component.scannerProvider)
                    .put(CameraPreview.class, component.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, component.cropPreviewProvider)
                    .put(SendLocationActivity.class, component.sendLocationProvider)
                    .put(DarkModeActivity.class, component.darkModeProvider)
                    .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, subcomponentBuilderProvider)
                    .put(ProfileActivity.class, component.profileProvider)
                    .build();
        }

        @Override
        public void inject(ChangeTypeActivity activity) {
            // Any object other than a ChangeTypeActivity fails here with ClassCastException.
            injectChangeTypeActivity(activity);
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
    private static final class ChangeTypeSubcomponent implements WorkStatusBottomSheetScope {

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
            return new PlanningRepository(component.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            // Any object other than a WorkStatusBottomSheet fails here with ClassCastException.
            injectBottomSheet(sheet);
        }

        /**
         * Typed entry point; both this and inject(Object) end in injectData.
         */
        public void injectBottomSheet(WorkStatusBottomSheet bottomSheet) {
            injectData(bottomSheet);
        }
    }

    // ========== EvvoLinActivity ==========

    private static final class EvvoLinComponent implements EvvoLinActivitySubcomponent {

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
            return DispatchingAndroidInjector_Factory.newInstance(getFactoryMap(), ImmutableMap.of());
        }

        private void initialize(EvvoLinActivity activity) {
            subcomponentBuilderProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    // Each get() returns a new builder bound to this EvvoLinComponent.
                    // Nothing is cached between sheets.
                    return new EvvoLinSubcomponentBuilder(EvvoLinComponent.getComponent(EvvoLinComponent.this), EvvoLinComponent.getInjector(EvvoLinComponent.this));
                }
            };
        }

        private EvvoLinActivity injectEvvoLinActivity2(EvvoLinActivity instance) {
            // Hands the activity a dispatcher built from getFactoryMap and returns the same
            // instance.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
            return instance;
        }

        // Injector factories keyed by the class they inject
        private Map getFactoryMap() {
            // Same 53 entries as in ChangeTypeComponent. Only the WorkStatusBottomSheet entry
            // differs: here it yields EvvoLinSubcomponentBuilder. Keep the size in step
            // with the put calls.
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, component.dashboardProvider)
                    .put(ChatActivity.class, component.chatProvider)
                    .put(WorkspacesActivity.class, component.workspacesProvider)
                    .put(NewFormActivity.class, component.newFormProvider)
                    .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
                    .put(DailyActivity.class, component.dailyProvider)
                    .put(NewDamageActivity.class, component.newDamageProvider)
                    .put(EditInspectionActivity.class, component.editInspectionProvider)
                    .put(InstructionActivity.class, component.instructionProvider)
                    .put(AboutActivity.class, component.aboutProvider)
                    .put(SettingsActivity.class, component.settingsProvider)
                    .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, component.routeDetailsProvider)
                    .put(SelectDriverActivity.class, component.selectDriverProvider)
                    .put(WorktimeActivity.class, component.worktimeProvider)
                    .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, component.carSharingMainProvider)
                    .put(FuelCreateActivity.class, component.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, component.telsaRenListProvider)
                    .put(SamlActivity.class, component.samlProvider)
                    .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
                    .put(LanguageActivity.class, component.languageProvider)
                    .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, component.navigationAppProvider)
                    .put(MeasurementsActivity.class, component.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, component.createChatProvider)
                    .put(EvvoLinActivity.class, component.evvoLinProvider)
                    .put(ChangeTypeActivity.class, component.changeTypeProvider)
                    .put(NewClientActivity.class, component.newClientProvider)
                    .put(ZenreRoActivity.class, component.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, component.formDetailsProvider)
                    .put(AddProjectActivity.class, component.addProjectProvider)
                    .put(AddClientActivity.class, component.addClientProvider)
                    .put(ChooseFormActivity.class, component.chooseFormProvider)
                    .put(SearchDestinationActivity.class, component.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
                    .put(BookingEditActivity.class, component.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
                    .put(CameraActivity.class, component.cameraProvider)
                    .put(ScannerActivity.class, component.scannerProvider)
                    .put(CameraPreview.class, component.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, component.cropPreviewProvider)
                    .put(SendLocationActivity.class, component.sendLocationProvider)
                    .put(DarkModeActivity.class, component.darkModeProvider)
                    .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, subcomponentBuilderProvider)
                    .put(ProfileActivity.class, component.profileProvider)
                    .build();
        }

        @Override
        public void inject(EvvoLinActivity activity) {
            // Any object other than a EvvoLinActivity fails here with ClassCastException.
            injectEvvoLinActivity(activity);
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
    private static final class EvvoLinSubcomponent implements WorkStatusBottomSheetScope {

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
            return new PlanningRepository(component.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            // Any object other than a WorkStatusBottomSheet fails here with ClassCastException.
            injectBottomSheet(sheet);
        }

        /**
         * Typed entry point; both this and inject(Object) end in injectData.
         */
        public void injectBottomSheet(WorkStatusBottomSheet bottomSheet) {
            injectData(bottomSheet);
        }
    }

    // ========== CreateChatActivity ==========

    private static final class CreateChatComponent implements CreateChatActivityScope {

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
            return DispatchingAndroidInjector_Factory.newInstance(getFactoryMap(), ImmutableMap.of());
        }

        private void initialize(CreateChatActivity activity) {
            subcomponentBuilderProvider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
                    // Each get() returns a new builder bound to this CreateChatComponent. Nothing
                    // is cached between sheets.
                    return new CreateChatSubcomponentBuilder2(CreateChatComponent.getComponent(CreateChatComponent.this), CreateChatComponent.getInjector(CreateChatComponent.this));
                }
            };
        }

        private CreateChatActivity injectCreateChat2(CreateChatActivity instance) {
            // Hands the activity a dispatcher built from getFactoryMap and returns the same
            // instance.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
            return instance;
        }

        // Injector factories keyed by the class they inject
        private Map getFactoryMap() {
            // Same 53 entries as in ChangeTypeComponent. Only the WorkStatusBottomSheet entry
            // differs: here it yields CreateChatSubcomponentBuilder2. Keep the size in step with
            // the put calls.
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, component.dashboardProvider)
                    .put(ChatActivity.class, component.chatProvider)
                    .put(WorkspacesActivity.class, component.workspacesProvider)
                    .put(NewFormActivity.class, component.newFormProvider)
                    .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
                    .put(DailyActivity.class, component.dailyProvider)
                    .put(NewDamageActivity.class, component.newDamageProvider)
                    .put(EditInspectionActivity.class, component.editInspectionProvider)
                    .put(InstructionActivity.class, component.instructionProvider)
                    .put(AboutActivity.class, component.aboutProvider)
                    .put(SettingsActivity.class, component.settingsProvider)
                    .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, component.routeDetailsProvider)
                    .put(SelectDriverActivity.class, component.selectDriverProvider)
                    .put(WorktimeActivity.class, component.worktimeProvider)
                    .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, component.carSharingMainProvider)
                    .put(FuelCreateActivity.class, component.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, component.telsaRenListProvider)
                    .put(SamlActivity.class, component.samlProvider)
                    .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
                    .put(LanguageActivity.class, component.languageProvider)
                    .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, component.navigationAppProvider)
                    .put(MeasurementsActivity.class, component.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, component.createChatProvider)
                    .put(EvvoLinActivity.class, component.evvoLinProvider)
                    .put(ChangeTypeActivity.class, component.changeTypeProvider)
                    .put(NewClientActivity.class, component.newClientProvider)
                    .put(ZenreRoActivity.class, component.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, component.formDetailsProvider)
                    .put(AddProjectActivity.class, component.addProjectProvider)
                    .put(AddClientActivity.class, component.addClientProvider)
                    .put(ChooseFormActivity.class, component.chooseFormProvider)
                    .put(SearchDestinationActivity.class, component.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
                    .put(BookingEditActivity.class, component.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
                    .put(CameraActivity.class, component.cameraProvider)
                    .put(ScannerActivity.class, component.scannerProvider)
                    .put(CameraPreview.class, component.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, component.cropPreviewProvider)
                    .put(SendLocationActivity.class, component.sendLocationProvider)
                    .put(DarkModeActivity.class, component.darkModeProvider)
                    .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, subcomponentBuilderProvider)
                    .put(ProfileActivity.class, component.profileProvider)
                    .build();
        }

        @Override
        public void inject(CreateChatActivity activity) {
            // Any object other than a CreateChatActivity fails here with ClassCastException.
            injectCreateChat(activity);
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
    private static final class CreateChatSubcomponent implements WorkStatusBottomSheetScope {

        private final CreateChatSubcomponent subcomponent = this;
        private final ActivityComponent component;
        private final CreateChatComponent module;

        private CreateChatSubcomponent(ActivityComponent activityComponent, CreateChatComponent createChatComponent, WorkStatusBottomSheet bottomSheet) {
            this.component = activityComponent;
            this.module = createChatComponent;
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
            return new PlanningRepository(component.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet sheet) {
            // Any object other than a WorkStatusBottomSheet fails here with ClassCastException.
            injectBottomSheet(sheet);
        }

        /**
         * Typed entry point; both this and inject(Object) end in injectData.
         */
        public void injectBottomSheet(WorkStatusBottomSheet bottomSheet) {
            injectData(bottomSheet);
        }
    }

  /**
   * Groups the injector components for NavigationAppActivity, MeasurementsActivity and
   * CarSharingHistoryActivity. Each activity has the same three classes: an activity component that
   * gives the activity a registry of providers, a factory that makes child injectors for
   * WorkStatusBottomSheet, and the child injector that fills the sheet's ContentStore. The three
   * copies match apart from their names, so changing one alone would make WorkStatusBottomSheet
   * behave differently depending on which activity hosts it.
   */

    /**
     * Activity-level component for NavigationAppActivity. It holds the shared component and the
     * bottom-sheet factory that is registered under WorkStatusBottomSheet.
     */
    private static final class NavigationAppComponent
            implements NavigationAppActivitySubcomponent {
        private final ActivityComponent component;
        private final ActivityComponents.NavigationAppComponent self;
        private Provider
                factory;
        public void inject(NavigationAppActivity activity) {
            injectActivity(activity);
        }
        private NavigationAppComponent(ActivityComponent component,
                                       NavigationAppActivity activityParam) {
            // self is assigned first and always equals this. The anonymous provider in initFactory
            // reads self.component and self.self to reach this component.
            this.self = this;
            this.component = component;
            // initFactory must run in the constructor, before inject can be called, because
            // getProviderMap reads factory. Had it not run yet, the WorkStatusBottomSheet entry
            // would be built from a null field.
            initFactory(activityParam);
        }
        private DispatchingAndroidInjector buildRegistry() {
            return DispatchingAndroidInjector_Factory.newInstance(getProviderMap(), ImmutableMap.of());
        }
        // Provider that creates the injector factory for the bottom sheet
        private void initFactory(final NavigationAppActivity activityParam) {
            // Each get() call builds a new NavigationAppInjectorFactory and nothing is cached. Two
            // lookups give two factory objects that share the same component and parent.
            this.factory =
                    new Provider() {
                        @Override
                        public WorkStatusBottomSheetScope.Factory get() {
                            return new ActivityComponents.NavigationAppInjectorFactory(
                                    self.component,
                                    self.self);
                        }
                    };
        }
        private NavigationAppActivity injectActivity(NavigationAppActivity instance) {
            // The registry is built again for every injected activity, from a freshly built
            // provider map, so no registry object is shared between activity instances.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildRegistry());
            return instance;
        }
        private Map getProviderMap() {
            // The 53 passed to builderWithExpectedSize equals the number of class-to-provider pairs chained below: 52
            // read from the shared component and one, for WorkStatusBottomSheet, from this
            // component's own factory. That entry is the only one that differs per activity
            // component, so a bottom sheet hosted here gets an injector tied to this component
            // while every other key resolves to a shared provider. If an entry is added or
            // removed, the count no longer matches. A new map is built on every call, so it
            // reflects the provider fields as they are at that moment.
            return ImmutableMap.builderWithExpectedSize(53).put( RoutePlanningDetailsActivity.class,
                    component.routePlanningDetailsProvider).put( DashboardActivity.class,
                    component.dashboardProvider).put( ChatActivity.class,
                    component.chatProvider).put( WorkspacesActivity.class,
                    component.workspacesProvider).put( NewFormActivity.class,
                    component.newFormProvider).put( ChooseInspectionsActivity.class,
                    component.chooseInspectionsProvider).put( DailyActivity.class,
                    component.dailyProvider).put( NewDamageActivity.class,
                    component.newDamageProvider).put( EditInspectionActivity.class,
                    component.editInspectionProvider).put( InstructionActivity.class,
                    component.instructionProvider).put( AboutActivity.class,
                    component.aboutProvider).put( SettingsActivity.class,
                    component.settingsProvider).put( DestinationDetailsActivity.class,
                    component.destinationDetailsProvider).put( AddAutocompleteActivity.class,
                    component.addAutocompleteProvider).put( RouteDetailsActivity.class,
                    component.routeDetailsProvider).put( SelectDriverActivity.class,
                    component.selectDriverProvider).put( WorktimeActivity.class,
                    component.worktimeProvider).put( DChangeTypeActivity.class,
                    component.dChangeTypeProvider).put( CarSharingMainActivity.class,
                    component.carSharingMainProvider).put( FuelCreateActivity.class,
                    component.fuelCreateProvider).put( TelsaRenListActivity.class,
                    component.telsaRenListProvider).put( SamlActivity.class,
                    component.samlProvider).put( CompletedRoutesActivity.class,
                    component.completedRoutesProvider).put( TachographDownloadActivity.class,
                    component.tachographDownloadProvider).put( LanguageActivity.class,
                    component.languageProvider).put( VehicleRemovalActivity.class,
                    component.vehicleRemovalProvider).put( NavigationAppActivity.class,
                    component.navigationAppProvider).put( MeasurementsActivity.class,
                    component.measurementsProvider).put( CarSharingHistoryActivity.class,
                    component.carSharingHistoryProvider).put( CreateChatActivity.class,
                    component.createChatProvider).put( EvvoLinActivity.class,
                    component.evvoLinProvider).put( ChangeTypeActivity.class,
                    component.changeTypeProvider).put( NewClientActivity.class,
                    component.newClientProvider).put( ZenreRoActivity.class,
                    component.zenreRoProvider).put( WorkPeriodsActivity.class,
                    component.workPeriodsProvider).put( AdminCarSelectActivity.class,
                    component.adminCarSelectProvider).put( FormDetailsActivity.class,
                    component.formDetailsProvider).put( AddProjectActivity.class,
                    component.addProjectProvider).put( AddClientActivity.class,
                    component.addClientProvider).put( ChooseFormActivity.class,
                    component.chooseFormProvider).put( SearchDestinationActivity.class,
                    component.searchDestinationProvider).put( CarSharingCreateActivity.class,
                    component.carSharingCreateProvider).put( BookingEditActivity.class,
                    component.bookingEditProvider).put( CarSharingPlaceActivity.class,
                    component.carSharingPlaceProvider).put( CameraActivity.class,
                    component.cameraProvider).put( ScannerActivity.class,
                    component.scannerProvider).put( CameraPreview.class,
                    component.cameraPreviewProvider).put( CropPreviewActivity.class,
                    component.cropPreviewProvider).put( SendLocationActivity.class,
                    component.sendLocationProvider).put( DarkModeActivity.class,
                    component.darkModeProvider).put( DailyShiftReportActivity.class,
                    component.dailyShiftReportProvider).put( WorkStatusBottomSheet.class,
                    factory).put( ProfileActivity.class,
                    component.profileProvider).build();
        }
    }
    /**
     * Creates child injectors for WorkStatusBottomSheet under a NavigationAppComponent. It keeps
     * the shared component and the parent so each child can reach both.
     */
    private static final class NavigationAppInjectorFactory
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent component;
        private final ActivityComponents.NavigationAppComponent module;
        @Override
        public AndroidInjector create(WorkStatusBottomSheet instance) {
            // Throws ClassCastException for any instance that is not a WorkStatusBottomSheet.
            return createInjector(instance);
        }
        public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            // Every call creates a new child injector, so each bottom sheet instance gets its own.
            return new ActivityComponents.NavigationAppSubcomponentImpl(component,
                    module,
                    instance);
        }
        private NavigationAppInjectorFactory(ActivityComponent component,
                                             ActivityComponents.NavigationAppComponent
                                                     module) {
            this.component = component;
            this.module = module;
        }
    }
    /**
     * Child injector for one WorkStatusBottomSheet hosted by a NavigationAppActivity. Its only
     * work is setting the sheet's ContentStore.
     */
    private static final class NavigationAppSubcomponentImpl
            implements WorkStatusBottomSheetScope {
        private final ActivityComponent component;
        private final ActivityComponents.NavigationAppComponent module;
        private final ActivityComponents.NavigationAppSubcomponentImpl self;
        private NavigationAppSubcomponentImpl(ActivityComponent component,
                                              ActivityComponents.NavigationAppComponent module,
                                              WorkStatusBottomSheet instance) {
            this.self = this;
            this.component = component;
            this.module = module;
        }
        public void inject(WorkStatusBottomSheet instance) {
            injectMembers(instance);
        }
        private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
            // Each injection builds a new ContentStore over a new PlanningRepository. No store or
            // repository is shared between bottom sheets or reused when inject is called again on
            // the same sheet.
            ContentInjector.injectStore(instance,
                    createEmitter());
            return instance;
        }
        private ContentStore createEmitter() {
            // The repository is created before the store because the store's constructor takes it.
            return new ContentStore(createHelper());
        }
        private PlanningRepository createHelper() {
            // The context comes from the shared component when the injection runs, not from the
            // bottom sheet being injected.
            return new PlanningRepository(component.context());
        }
    }
    /**
     * Activity-level component for MeasurementsActivity, matching NavigationAppComponent in
     * structure and in order of construction.
     */
    private static final class MeasurementsComponent
            implements MeasurementsActivitySubcomponent {
        private final ActivityComponent component;
        private final ActivityComponents.MeasurementsComponent self;
        private Provider
                factory;
        public void inject(MeasurementsActivity activity) {
            injectActivity(activity);
        }
        private MeasurementsComponent(ActivityComponent component,
                                      MeasurementsActivity activityParam) {
            this.self = this;
            this.component = component;
            // As in NavigationAppComponent, the factory must exist before getProviderMap reads it
            // during injection.
            initFactory(activityParam);
        }
        private DispatchingAndroidInjector buildRegistry() {
            return DispatchingAndroidInjector_Factory.newInstance(getProviderMap(), ImmutableMap.of());
        }
        // Provider that creates the injector factory for the bottom sheet
        private void initFactory(final MeasurementsActivity activityParam) {
            this.factory =
                    new Provider() {
                        @Override
                        public WorkStatusBottomSheetScope.Factory get() {
                            // A new MeasurementsInjectorFactory is made on every get() call, bound
                            // to this component.
                            return new ActivityComponents.MeasurementsInjectorFactory(
                                    self.component,
                                    self.self);
                        }
                    };
        }
        private MeasurementsActivity injectActivity(MeasurementsActivity instance) {
            // The registry and its provider map are rebuilt for each activity injected.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildRegistry());
            return instance;
        }
        private Map getProviderMap() {
            // Same 53 entries in the same order as NavigationAppComponent's map. Only the
            // WorkStatusBottomSheet value differs, pointing at this component's factory.
            return ImmutableMap.builderWithExpectedSize(53).put( RoutePlanningDetailsActivity.class,
                    component.routePlanningDetailsProvider).put( DashboardActivity.class,
                    component.dashboardProvider).put( ChatActivity.class,
                    component.chatProvider).put( WorkspacesActivity.class,
                    component.workspacesProvider).put( NewFormActivity.class,
                    component.newFormProvider).put( ChooseInspectionsActivity.class,
                    component.chooseInspectionsProvider).put( DailyActivity.class,
                    component.dailyProvider).put( NewDamageActivity.class,
                    component.newDamageProvider).put( EditInspectionActivity.class,
                    component.editInspectionProvider).put( InstructionActivity.class,
                    component.instructionProvider).put( AboutActivity.class,
                    component.aboutProvider).put( SettingsActivity.class,
                    component.settingsProvider).put( DestinationDetailsActivity.class,
                    component.destinationDetailsProvider).put( AddAutocompleteActivity.class,
                    component.addAutocompleteProvider).put( RouteDetailsActivity.class,
                    component.routeDetailsProvider).put( SelectDriverActivity.class,
                    component.selectDriverProvider).put( WorktimeActivity.class,
                    component.worktimeProvider).put( DChangeTypeActivity.class,
                    component.dChangeTypeProvider).put( CarSharingMainActivity.class,
                    component.carSharingMainProvider).put( FuelCreateActivity.class,
                    component.fuelCreateProvider).put( TelsaRenListActivity.class,
                    component.telsaRenListProvider).put( SamlActivity.class,
                    component.samlProvider).put( CompletedRoutesActivity.class,
                    component.completedRoutesProvider).put( TachographDownloadActivity.class,
                    component.tachographDownloadProvider).put( LanguageActivity.class,
                    component.languageProvider).put( VehicleRemovalActivity.class,
                    component.vehicleRemovalProvider).put( NavigationAppActivity.class,
                    component.navigationAppProvider).put( MeasurementsActivity.class,
                    component.measurementsProvider).put( CarSharingHistoryActivity.class,
                    component.carSharingHistoryProvider).put( CreateChatActivity.class,
                    component.createChatProvider).put( EvvoLinActivity.class,
                    component.evvoLinProvider).put( ChangeTypeActivity.class,
                    component.changeTypeProvider).put( NewClientActivity.class,
                    component.newClientProvider).put( ZenreRoActivity.class,
                    component.zenreRoProvider).put( WorkPeriodsActivity.class,
                    component.workPeriodsProvider).put( AdminCarSelectActivity.class,
                    component.adminCarSelectProvider).put( FormDetailsActivity.class,
                    component.formDetailsProvider).put( AddProjectActivity.class,
                    component.addProjectProvider).put( AddClientActivity.class,
                    component.addClientProvider).put( ChooseFormActivity.class,
                    component.chooseFormProvider).put( SearchDestinationActivity.class,
                    component.searchDestinationProvider).put( CarSharingCreateActivity.class,
                    component.carSharingCreateProvider).put( BookingEditActivity.class,
                    component.bookingEditProvider).put( CarSharingPlaceActivity.class,
                    component.carSharingPlaceProvider).put( CameraActivity.class,
                    component.cameraProvider).put( ScannerActivity.class,
                    component.scannerProvider).put( CameraPreview.class,
                    component.cameraPreviewProvider).put( CropPreviewActivity.class,
                    component.cropPreviewProvider).put( SendLocationActivity.class,
                    component.sendLocationProvider).put( DarkModeActivity.class,
                    component.darkModeProvider).put( DailyShiftReportActivity.class,
                    component.dailyShiftReportProvider).put( WorkStatusBottomSheet.class,
                    factory).put( ProfileActivity.class,
                    component.profileProvider).build();
        }
    }
    /**
     * Creates child injectors for WorkStatusBottomSheet under a MeasurementsComponent.
     */
    private static final class MeasurementsInjectorFactory
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent component;
        private final ActivityComponents.MeasurementsComponent module;
        @Override
        public AndroidInjector create(WorkStatusBottomSheet instance) {
            return createInjector(instance);
        }
        public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            // A new child injector is created for each bottom sheet instance.
            return new ActivityComponents.MeasurementsSubcomponentImpl(component,
                    module,
                    instance);
        }
        private MeasurementsInjectorFactory(ActivityComponent component,
                                            ActivityComponents.MeasurementsComponent module) {
            this.component = component;
            this.module = module;
        }
    }
    /**
     * Child injector for one WorkStatusBottomSheet hosted by a MeasurementsActivity.
     */
    private static final class MeasurementsSubcomponentImpl
            implements WorkStatusBottomSheetScope {
        private final ActivityComponent component;
        private final ActivityComponents.MeasurementsComponent module;
        private final ActivityComponents.MeasurementsSubcomponentImpl self;
        private MeasurementsSubcomponentImpl(ActivityComponent component,
                                             ActivityComponents.MeasurementsComponent module,
                                             WorkStatusBottomSheet instance) {
            this.self = this;
            this.component = component;
            this.module = module;
        }
        public void inject(WorkStatusBottomSheet instance) {
            injectMembers(instance);
        }
        private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
            // A new ContentStore and PlanningRepository are built on every injection, as in the
            // NavigationApp child.
            ContentInjector.injectStore(instance,
                    createEmitter());
            return instance;
        }
        private ContentStore createEmitter() {
            return new ContentStore(createHelper());
        }
        private PlanningRepository createHelper() {
            return new PlanningRepository(component.context());
        }
    }
    /**
     * Activity-level component for CarSharingHistoryActivity, matching the other two components in
     * structure and in order of construction.
     */
    private static final class CarSharingHistoryComponent
            implements CarSharingHistoryActivitySubcomponent {
        private final ActivityComponent component;
        private final ActivityComponents.CarSharingHistoryComponent self;
        private Provider
                factory;
        public void inject(CarSharingHistoryActivity activity) {
            injectActivity(activity);
        }
        private CarSharingHistoryComponent(ActivityComponent component,
                                           CarSharingHistoryActivity activityParam) {
            this.self = this;
            this.component = component;
            // The factory must be set here, before any injection reads the provider map.
            initFactory(activityParam);
        }
        private DispatchingAndroidInjector buildRegistry() {
            return DispatchingAndroidInjector_Factory.newInstance(getProviderMap(), ImmutableMap.of());
        }
        // Provider that creates the injector factory for the bottom sheet
        private void initFactory(final CarSharingHistoryActivity activityParam) {
            this.factory =
                    new Provider() {
                        @Override
                        public WorkStatusBottomSheetScope.Factory get() {
                            // Each get() call returns a new CarSharingHistorySubcomponentFactory
                            // bound to this component.
                            return new ActivityComponents.CarSharingHistorySubcomponentFactory(
                                    self.component,
                                    self.self);
                        }
                    };
        }
        private CarSharingHistoryActivity injectActivity(
                CarSharingHistoryActivity instance) {
            // The registry and its provider map are rebuilt for each activity injected.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildRegistry());
            return instance;
        }
        private Map getProviderMap() {
            // Same 53 entries in the same order as the other two maps. Only the
            // WorkStatusBottomSheet value is this component's own factory.
            return ImmutableMap.builderWithExpectedSize(53).put( RoutePlanningDetailsActivity.class,
                    component.routePlanningDetailsProvider).put( DashboardActivity.class,
                    component.dashboardProvider).put( ChatActivity.class,
                    component.chatProvider).put( WorkspacesActivity.class,
                    component.workspacesProvider).put( NewFormActivity.class,
                    component.newFormProvider).put( ChooseInspectionsActivity.class,
                    component.chooseInspectionsProvider).put( DailyActivity.class,
                    component.dailyProvider).put( NewDamageActivity.class,
                    component.newDamageProvider).put( EditInspectionActivity.class,
                    component.editInspectionProvider).put( InstructionActivity.class,
                    component.instructionProvider).put( AboutActivity.class,
                    component.aboutProvider).put( SettingsActivity.class,
                    component.settingsProvider).put( DestinationDetailsActivity.class,
                    component.destinationDetailsProvider).put( AddAutocompleteActivity.class,
                    component.addAutocompleteProvider).put( RouteDetailsActivity.class,
                    component.routeDetailsProvider).put( SelectDriverActivity.class,
                    component.selectDriverProvider).put( WorktimeActivity.class,
                    component.worktimeProvider).put( DChangeTypeActivity.class,
                    component.dChangeTypeProvider).put( CarSharingMainActivity.class,
                    component.carSharingMainProvider).put( FuelCreateActivity.class,
                    component.fuelCreateProvider).put( TelsaRenListActivity.class,
                    component.telsaRenListProvider).put( SamlActivity.class,
                    component.samlProvider).put( CompletedRoutesActivity.class,
                    component.completedRoutesProvider).put( TachographDownloadActivity.class,
                    component.tachographDownloadProvider).put( LanguageActivity.class,
                    component.languageProvider).put( VehicleRemovalActivity.class,
                    component.vehicleRemovalProvider).put( NavigationAppActivity.class,
                    component.navigationAppProvider).put( MeasurementsActivity.class,
                    component.measurementsProvider).put( CarSharingHistoryActivity.class,
                    component.carSharingHistoryProvider).put( CreateChatActivity.class,
                    component.createChatProvider).put( EvvoLinActivity.class,
                    component.evvoLinProvider).put( ChangeTypeActivity.class,
                    component.changeTypeProvider).put( NewClientActivity.class,
                    component.newClientProvider).put( ZenreRoActivity.class,
                    component.zenreRoProvider).put( WorkPeriodsActivity.class,
                    component.workPeriodsProvider).put( AdminCarSelectActivity.class,
                    component.adminCarSelectProvider).put( FormDetailsActivity.class,
                    component.formDetailsProvider).put( AddProjectActivity.class,
                    component.addProjectProvider).put( AddClientActivity.class,
                    component.addClientProvider).put( ChooseFormActivity.class,
                    component.chooseFormProvider).put( SearchDestinationActivity.class,
                    component.searchDestinationProvider).put( CarSharingCreateActivity.class,
                    component.carSharingCreateProvider).put( BookingEditActivity.class,
                    component.bookingEditProvider).put( CarSharingPlaceActivity.class,
                    component.carSharingPlaceProvider).put( CameraActivity.class,
                    component.cameraProvider).put( ScannerActivity.class,
                    component.scannerProvider).put( CameraPreview.class,
                    component.cameraPreviewProvider).put( CropPreviewActivity.class,
                    component.cropPreviewProvider).put( SendLocationActivity.class,
                    component.sendLocationProvider).put( DarkModeActivity.class,
                    component.darkModeProvider).put( DailyShiftReportActivity.class,
                    component.dailyShiftReportProvider).put( WorkStatusBottomSheet.class,
                    factory).put( ProfileActivity.class,
                    component.profileProvider).build();
        }
    }
    /**
     * Creates child injectors for WorkStatusBottomSheet under a CarSharingHistoryComponent.
     */
    private static final class CarSharingHistorySubcomponentFactory
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent component;
        private final ActivityComponents.CarSharingHistoryComponent module;
        @Override
        public AndroidInjector create(WorkStatusBottomSheet instance) {
            return createInjector(instance);
        }
        public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            // A new child injector is created for each bottom sheet instance.
            return new ActivityComponents.CarSharingHistorySubcomponentImpl(component,
                    module,
                    instance);
        }
        private CarSharingHistorySubcomponentFactory(ActivityComponent component,
                                                     ActivityComponents.CarSharingHistoryComponent
                                                             module) {
            this.component = component;
            this.module = module;
        }
    }
    /**
     * Child injector for one WorkStatusBottomSheet hosted by a CarSharingHistoryActivity.
     */
    private static final class CarSharingHistorySubcomponentImpl
            implements WorkStatusBottomSheetScope {
        private final ActivityComponent component;
        private final ActivityComponents.CarSharingHistoryComponent module;
        private final ActivityComponents.CarSharingHistorySubcomponentImpl self;
        private CarSharingHistorySubcomponentImpl(ActivityComponent component,
                                                  ActivityComponents.CarSharingHistoryComponent
                                                          module,
                                                  WorkStatusBottomSheet instance) {
            this.self = this;
            this.component = component;
            this.module = module;
        }
        public void inject(WorkStatusBottomSheet instance) {
            injectMembers(instance);
        }
        private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
            // A new ContentStore and PlanningRepository are built on every injection. Nothing is
            // kept between calls.
            ContentInjector.injectStore(instance,
                    createEmitter());
            return instance;
        }
        private ContentStore createEmitter() {
            return new ContentStore(createHelper());
        }
        private PlanningRepository createHelper() {
            // The context comes from the shared component, so every bottom sheet injected here
            // uses that same context.
            return new PlanningRepository(component.context());
        }
    }

  // Activity injectors and the subcomponents they create for WorkStatusBottomSheet.

  /**
   * Produces WorkStatusBottomSheet injectors for sheets reached through VehicleRemovalActivity. It
   * keeps both the shared component and the VehicleRemovalComponent that created it, and passes
   * them to each subcomponent.
   */
  private static final class VehicleRemovalSubcomponentFactory implements WorkStatusBottomSheetScope.Factory {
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
    public AndroidInjector create(WorkStatusBottomSheet target) {
      return createInjector(target);
    }

    /**
     * Every call builds a new VehicleRemovalSubcomponent, so two sheets never share one injector.
     */
    public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleRemovalSubcomponent(component, module, instance);
    }
  }

  /**
   * Produces WorkStatusBottomSheet injectors for sheets reached through LanguageActivity, carrying
   * the shared component and the creating LanguageComponent.
   */
  private static final class LanguageSubcomponentFactory implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent component;

    private final LanguageComponent module;

    private LanguageSubcomponentFactory(ActivityComponent component,LanguageComponent module) {
      this.component = component;
      this.module = module;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet target) {
      return createInjector(target);
    }

    /**
     * Each call returns a new LanguageSubcomponent for the given sheet.
     */
    public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new LanguageSubcomponent(component, module, instance);
    }
  }

  /**
   * Produces WorkStatusBottomSheet injectors for sheets reached through
   * TachographDownloadActivity.
   */
  private static final class TachographDownloadSubcomponentFactory implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent component;

    private final TachographComponent module;

    private TachographDownloadSubcomponentFactory(ActivityComponent component,TachographComponent module) {
      this.component = component;
      this.module = module;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet target) {
      return createInjector(target);
    }

    /**
     * Each call builds a new TachographSubcomponent for the given sheet.
     */
    public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new TachographSubcomponent(component, module, instance);
    }
  }

  /**
   * Injector for VehicleRemovalActivity. Besides the shared activity providers, it adds its own
   * WorkStatusBottomSheet provider that leads back to this component.
   */
  private static final class VehicleRemovalComponent implements VehicleRemovalActivitySubcomponent {
    private Provider builderProvider;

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
    private DispatchingAndroidInjector createInjectorFactory() {
      return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
    }

    /**
     * builderProvider must be assigned before buildActivityMap runs, or the WorkStatusBottomSheet
     * entry would hold null. The constructor calls this method, and the map is built only later,
     * from injectActivity, so the order holds.
     */
    private void initProvider(final VehicleRemovalActivity activityInstance) {
      this.builderProvider = new Provider() {

        @Override
        public WorkStatusBottomSheetScope.Factory get() {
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
      // The 53 passed here equals the number of .put entries that follow: 52 shared providers plus
      // the WorkStatusBottomSheet entry. The same figure and count appear in the other two
      // components.
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, mainComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, mainComponent.dashboardProvider)
          .put(ChatActivity.class, mainComponent.chatProvider)
          .put(WorkspacesActivity.class, mainComponent.workspacesProvider)
          .put(NewFormActivity.class, mainComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, mainComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, mainComponent.dailyProvider)
          .put(NewDamageActivity.class, mainComponent.newDamageProvider)
          .put(EditInspectionActivity.class, mainComponent.editInspectionProvider)
          .put(InstructionActivity.class, mainComponent.instructionProvider)
          .put(AboutActivity.class, mainComponent.aboutProvider)
          .put(SettingsActivity.class, mainComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, mainComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, mainComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, mainComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, mainComponent.selectDriverProvider)
          .put(WorktimeActivity.class, mainComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, mainComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, mainComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, mainComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, mainComponent.telsaRenListProvider)
          .put(SamlActivity.class, mainComponent.samlProvider)
          .put(CompletedRoutesActivity.class, mainComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, mainComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, mainComponent.languageProvider)
          .put(VehicleRemovalActivity.class, mainComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, mainComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, mainComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, mainComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, mainComponent.createChatProvider)
          .put(EvvoLinActivity.class, mainComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, mainComponent.changeTypeProvider)
          .put(NewClientActivity.class, mainComponent.newClientProvider)
          .put(ZenreRoActivity.class, mainComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, mainComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, mainComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, mainComponent.formDetailsProvider)
          .put(AddProjectActivity.class, mainComponent.addProjectProvider)
          .put(AddClientActivity.class, mainComponent.addClientProvider)
          .put(ChooseFormActivity.class, mainComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, mainComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, mainComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, mainComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, mainComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, mainComponent.cameraProvider)
          .put(ScannerActivity.class, mainComponent.scannerProvider)
          .put(CameraPreview.class, mainComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, mainComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, mainComponent.sendLocationProvider)
          .put(DarkModeActivity.class, mainComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, mainComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, builderProvider)
          .put(ProfileActivity.class, mainComponent.profileProvider)
          .build();
    }

    public void inject(VehicleRemovalActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Injects one WorkStatusBottomSheet. Its dependencies come from mainComponent only.
   */
  private static final class VehicleRemovalSubcomponent implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(mainComponent.context());
    }

    /**
     * Any target that is not a WorkStatusBottomSheet fails here with ClassCastException.
     */
    @Override
    public void inject(WorkStatusBottomSheet target) {
      injectTarget(target);
    }

    public void injectTarget(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }
  }

  /**
   * Injector for LanguageActivity. It follows the same layout as VehicleRemovalComponent, with the
   * bottom-sheet entry bound to LanguageSubcomponentFactory.
   */
  private static final class LanguageComponent implements LanguageActivitySubcomponent {
    private Provider builderProvider;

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
    private DispatchingAndroidInjector createInjectorFactory() {
      return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
    }

    /**
     * Must finish before buildActivityMap reads builderProvider. The constructor call keeps that
     * order.
     */
    private void initProvider(final LanguageActivity activityInstance) {
      this.builderProvider = new Provider() {

        @Override
        public WorkStatusBottomSheetScope.Factory get() {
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
      // As in VehicleRemovalComponent, 53 equals the number of .put entries below.
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, mainComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, mainComponent.dashboardProvider)
          .put(ChatActivity.class, mainComponent.chatProvider)
          .put(WorkspacesActivity.class, mainComponent.workspacesProvider)
          .put(NewFormActivity.class, mainComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, mainComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, mainComponent.dailyProvider)
          .put(NewDamageActivity.class, mainComponent.newDamageProvider)
          .put(EditInspectionActivity.class, mainComponent.editInspectionProvider)
          .put(InstructionActivity.class, mainComponent.instructionProvider)
          .put(AboutActivity.class, mainComponent.aboutProvider)
          .put(SettingsActivity.class, mainComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, mainComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, mainComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, mainComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, mainComponent.selectDriverProvider)
          .put(WorktimeActivity.class, mainComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, mainComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, mainComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, mainComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, mainComponent.telsaRenListProvider)
          .put(SamlActivity.class, mainComponent.samlProvider)
          .put(CompletedRoutesActivity.class, mainComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, mainComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, mainComponent.languageProvider)
          .put(VehicleRemovalActivity.class, mainComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, mainComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, mainComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, mainComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, mainComponent.createChatProvider)
          .put(EvvoLinActivity.class, mainComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, mainComponent.changeTypeProvider)
          .put(NewClientActivity.class, mainComponent.newClientProvider)
          .put(ZenreRoActivity.class, mainComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, mainComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, mainComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, mainComponent.formDetailsProvider)
          .put(AddProjectActivity.class, mainComponent.addProjectProvider)
          .put(AddClientActivity.class, mainComponent.addClientProvider)
          .put(ChooseFormActivity.class, mainComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, mainComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, mainComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, mainComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, mainComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, mainComponent.cameraProvider)
          .put(ScannerActivity.class, mainComponent.scannerProvider)
          .put(CameraPreview.class, mainComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, mainComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, mainComponent.sendLocationProvider)
          .put(DarkModeActivity.class, mainComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, mainComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, builderProvider)
          .put(ProfileActivity.class, mainComponent.profileProvider)
          .build();
    }

    public void inject(LanguageActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet with the same dependencies as VehicleRemovalSubcomponent,
   * built from mainComponent.
   */
  private static final class LanguageSubcomponent implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(mainComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet target) {
      injectTarget(target);
    }

    public void injectTarget(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }
  }

  /**
   * Injector for TachographDownloadActivity, with the same layout as the other two activity
   * components.
   */
  private static final class TachographComponent implements TachographDownloadActivitySubcomponent {
    private Provider builderProvider;

    /**
     * Gives the anonymous provider below a reference to this component.
     */
    private final TachographComponent self = this;

    private final ActivityComponent mainComponent;

    private TachographComponent(ActivityComponent mainComponent,TachographDownloadActivity activityInstance) {
      this.mainComponent = mainComponent;
      initProvider(activityInstance);
    }

    private DispatchingAndroidInjector createInjectorFactory() {
      return DispatchingAndroidInjector_Factory.newInstance(buildActivityMap(), ImmutableMap.of());
    }

    /**
     * Assigns builderProvider before buildActivityMap can read it. The constructor is the only
     * caller.
     */
    private void initProvider(final TachographDownloadActivity activityInstance) {
      this.builderProvider = new Provider() {

        @Override
        public WorkStatusBottomSheetScope.Factory get() {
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
      // 53 again equals the number of .put entries that follow.
      return ImmutableMap.builderWithExpectedSize(53)
          .put(RoutePlanningDetailsActivity.class, mainComponent.routePlanningDetailsProvider)
          .put(DashboardActivity.class, mainComponent.dashboardProvider)
          .put(ChatActivity.class, mainComponent.chatProvider)
          .put(WorkspacesActivity.class, mainComponent.workspacesProvider)
          .put(NewFormActivity.class, mainComponent.newFormProvider)
          .put(ChooseInspectionsActivity.class, mainComponent.chooseInspectionsProvider)
          .put(DailyActivity.class, mainComponent.dailyProvider)
          .put(NewDamageActivity.class, mainComponent.newDamageProvider)
          .put(EditInspectionActivity.class, mainComponent.editInspectionProvider)
          .put(InstructionActivity.class, mainComponent.instructionProvider)
          .put(AboutActivity.class, mainComponent.aboutProvider)
          .put(SettingsActivity.class, mainComponent.settingsProvider)
          .put(DestinationDetailsActivity.class, mainComponent.destinationDetailsProvider)
          .put(AddAutocompleteActivity.class, mainComponent.addAutocompleteProvider)
          .put(RouteDetailsActivity.class, mainComponent.routeDetailsProvider)
          .put(SelectDriverActivity.class, mainComponent.selectDriverProvider)
          .put(WorktimeActivity.class, mainComponent.worktimeProvider)
          .put(DChangeTypeActivity.class, mainComponent.dChangeTypeProvider)
          .put(CarSharingMainActivity.class, mainComponent.carSharingMainProvider)
          .put(FuelCreateActivity.class, mainComponent.fuelCreateProvider)
          .put(TelsaRenListActivity.class, mainComponent.telsaRenListProvider)
          .put(SamlActivity.class, mainComponent.samlProvider)
          .put(CompletedRoutesActivity.class, mainComponent.completedRoutesProvider)
          .put(TachographDownloadActivity.class, mainComponent.tachographDownloadProvider)
          .put(LanguageActivity.class, mainComponent.languageProvider)
          .put(VehicleRemovalActivity.class, mainComponent.vehicleRemovalProvider)
          .put(NavigationAppActivity.class, mainComponent.navigationAppProvider)
          .put(MeasurementsActivity.class, mainComponent.measurementsProvider)
          .put(CarSharingHistoryActivity.class, mainComponent.carSharingHistoryProvider)
          .put(CreateChatActivity.class, mainComponent.createChatProvider)
          .put(EvvoLinActivity.class, mainComponent.evvoLinProvider)
          .put(ChangeTypeActivity.class, mainComponent.changeTypeProvider)
          .put(NewClientActivity.class, mainComponent.newClientProvider)
          .put(ZenreRoActivity.class, mainComponent.zenreRoProvider)
          .put(WorkPeriodsActivity.class, mainComponent.workPeriodsProvider)
          .put(AdminCarSelectActivity.class, mainComponent.adminCarSelectProvider)
          .put(FormDetailsActivity.class, mainComponent.formDetailsProvider)
          .put(AddProjectActivity.class, mainComponent.addProjectProvider)
          .put(AddClientActivity.class, mainComponent.addClientProvider)
          .put(ChooseFormActivity.class, mainComponent.chooseFormProvider)
          .put(SearchDestinationActivity.class, mainComponent.searchDestinationProvider)
          .put(CarSharingCreateActivity.class, mainComponent.carSharingCreateProvider)
          .put(BookingEditActivity.class, mainComponent.bookingEditProvider)
          .put(CarSharingPlaceActivity.class, mainComponent.carSharingPlaceProvider)
          .put(CameraActivity.class, mainComponent.cameraProvider)
          .put(ScannerActivity.class, mainComponent.scannerProvider)
          .put(CameraPreview.class, mainComponent.cameraPreviewProvider)
          .put(CropPreviewActivity.class, mainComponent.cropPreviewProvider)
          .put(SendLocationActivity.class, mainComponent.sendLocationProvider)
          .put(DarkModeActivity.class, mainComponent.darkModeProvider)
          .put(DailyShiftReportActivity.class, mainComponent.dailyShiftReportProvider)
          .put(WorkStatusBottomSheet.class, builderProvider)
          .put(ProfileActivity.class, mainComponent.profileProvider)
          .build();
    }

    public void inject(TachographDownloadActivity instance) {
      injectActivity(instance);
    }
  }

  /**
   * Injects a WorkStatusBottomSheet with a ContentStore over a new PlanningRepository, just as the
   * other two subcomponents do.
   */
  private static final class TachographSubcomponent implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(mainComponent.context());
    }

    /**
     * Any target that is not a WorkStatusBottomSheet fails here with ClassCastException.
     */
    @Override
    public void inject(WorkStatusBottomSheet target) {
      injectTarget(target);
    }

    public void injectTarget(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }
  }

  // Injectors for the completed routes, SAML and fuel receipt screens and for the
  // work status bottom sheet shown inside each of them.

    /**
     * Builds the bottom sheet injector for sheets shown on the completed routes screen. It holds
     * both the app-level component and the screen component so the content it creates can reach
     * either.
     */
    private static final class CompletedRoutesContentBuilder implements WorkStatusBottomSheetScope.Factory {

        private final ActivityComponent appComponent;

        private final CompletedRoutesComponent module;

        private CompletedRoutesContentBuilder(
                ActivityComponent appComponent,
                CompletedRoutesComponent module) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet seedInstance) {
            // Any seed that is not a WorkStatusBottomSheet fails here with ClassCastException. A
            // null seed passes the cast.
            return createContent(seedInstance);
        }

        public WorkStatusBottomSheetScope createContent(WorkStatusBottomSheet module) {
            Preconditions.checkNotNull(module);
            // this.module is the owning screen component. The parameter named module is the bottom
            // sheet being injected, and it shadows the field inside this method.
            return new CompletedRoutesContent(appComponent, this.module, module);
        }
    }

    /**
     * Same role as CompletedRoutesContentBuilder, but tied to a SamlComponent.
     */
    private static final class SamlContentBuilder implements WorkStatusBottomSheetScope.Factory {

        private final ActivityComponent appComponent;

        private final SamlComponent module;

        private SamlContentBuilder(
                ActivityComponent appComponent,
                SamlComponent module) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet seedInstance) {
            return createContent(seedInstance);
        }

        public WorkStatusBottomSheetScope createContent(WorkStatusBottomSheet module) {
            Preconditions.checkNotNull(module);
            return new SamlContent(appComponent, this.module, module);
        }
    }

    /**
     * Same role as CompletedRoutesContentBuilder, but tied to a TelsaRenComponent.
     */
    private static final class TelsaRenContentBuilder implements WorkStatusBottomSheetScope.Factory {

        private final ActivityComponent appComponent;

        private final TelsaRenComponent module;

        private TelsaRenContentBuilder(
                ActivityComponent appComponent,
                TelsaRenComponent module) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet seedInstance) {
            return createContent(seedInstance);
        }

        public WorkStatusBottomSheetScope createContent(WorkStatusBottomSheet module) {
            Preconditions.checkNotNull(module);
            return new TelsaRenContent(appComponent, this.module, module);
        }
    }

    /**
     * Injector for CompletedRoutesActivity. Every screen provider comes from appComponent, except
     * the one for WorkStatusBottomSheet, which this component owns.
     */
    private static final class CompletedRoutesComponent implements CompletedRoutesActivitySubcomponent {

        private Provider provider;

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

        private DispatchingAndroidInjector createFactory() {
            // The map and factory are built anew on every call, so each injected activity gets its
            // own factory rather than a shared one.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private void initialize(final CompletedRoutesActivity completedRoutesActivityParameter) {

            // provider must be assigned here, from the constructor, before any injection.
            // getMapOfClassAndProviderOfAndroidInjectorFactoryOf reads the field, and a map built
            // before this line would hold null for WorkStatusBottomSheet.
            this.provider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, appComponent.dashboardProvider)
                    .put(ChatActivity.class, appComponent.chatProvider)
                    .put(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .put(NewFormActivity.class, appComponent.newFormProvider)
                    .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, appComponent.dailyProvider)
                    .put(NewDamageActivity.class, appComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .put(InstructionActivity.class, appComponent.instructionProvider)
                    .put(AboutActivity.class, appComponent.aboutProvider)
                    .put(SettingsActivity.class, appComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, appComponent.worktimeProvider)
                    .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .put(SamlActivity.class, appComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, appComponent.languageProvider)
                    .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .put(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, appComponent.createChatProvider)
                    .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .put(NewClientActivity.class, appComponent.newClientProvider)
                    .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .put(AddProjectActivity.class, appComponent.addProjectProvider)
                    .put(AddClientActivity.class, appComponent.addClientProvider)
                    .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, appComponent.cameraProvider)
                    .put(ScannerActivity.class, appComponent.scannerProvider)
                    .put(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .put(DarkModeActivity.class, appComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, provider)
                    .put(ProfileActivity.class, appComponent.profileProvider)
                    .build();
        }

        @Override
        public void inject(CompletedRoutesActivity instance) {
            // Only a CompletedRoutesActivity is accepted here; any other type throws
            // ClassCastException.
            injectMembers(instance);
        }

        public void injectMembers(CompletedRoutesActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet shown on the completed routes screen. The sheet passed to
     * the constructor is not kept, and each call to a injects whatever instance it is given.
     */
    private static final class CompletedRoutesContent implements WorkStatusBottomSheetScope {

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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            // Only a WorkStatusBottomSheet is accepted here; any other type throws
            // ClassCastException.
            injectInstance(instance);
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

        private Provider provider;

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

        private DispatchingAndroidInjector createFactory() {
            // Rebuilt on every injection, the same as in CompletedRoutesComponent.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private void initialize(final SamlActivity samlActivityParameter) {

            // Must be assigned before the map below is built, because the WorkStatusBottomSheet
            // entry reads this field.
            this.provider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, appComponent.dashboardProvider)
                    .put(ChatActivity.class, appComponent.chatProvider)
                    .put(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .put(NewFormActivity.class, appComponent.newFormProvider)
                    .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, appComponent.dailyProvider)
                    .put(NewDamageActivity.class, appComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .put(InstructionActivity.class, appComponent.instructionProvider)
                    .put(AboutActivity.class, appComponent.aboutProvider)
                    .put(SettingsActivity.class, appComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, appComponent.worktimeProvider)
                    .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .put(SamlActivity.class, appComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, appComponent.languageProvider)
                    .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .put(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, appComponent.createChatProvider)
                    .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .put(NewClientActivity.class, appComponent.newClientProvider)
                    .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .put(AddProjectActivity.class, appComponent.addProjectProvider)
                    .put(AddClientActivity.class, appComponent.addClientProvider)
                    .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, appComponent.cameraProvider)
                    .put(ScannerActivity.class, appComponent.scannerProvider)
                    .put(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .put(DarkModeActivity.class, appComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, provider)
                    .put(ProfileActivity.class, appComponent.profileProvider)
                    .build();
        }

        @Override
        public void inject(SamlActivity instance) {
            // Only a SamlActivity is accepted here; any other type throws ClassCastException.
            injectMembers(instance);
        }

        public void injectMembers(SamlActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Bottom sheet injector used under the SAML screen. It builds the same ContentStore and
     * PlanningRepository pair as CompletedRoutesContent.
     */
    private static final class SamlContent implements WorkStatusBottomSheetScope {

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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectInstance(instance);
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

        private Provider provider;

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

        private DispatchingAndroidInjector createFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private void initialize(final TelsaRenListActivity telsaRenListActivityParameter) {

            // Must be assigned before the map below is built, because the WorkStatusBottomSheet
            // entry reads this field.
            this.provider = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, appComponent.dashboardProvider)
                    .put(ChatActivity.class, appComponent.chatProvider)
                    .put(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .put(NewFormActivity.class, appComponent.newFormProvider)
                    .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, appComponent.dailyProvider)
                    .put(NewDamageActivity.class, appComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .put(InstructionActivity.class, appComponent.instructionProvider)
                    .put(AboutActivity.class, appComponent.aboutProvider)
                    .put(SettingsActivity.class, appComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, appComponent.worktimeProvider)
                    .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .put(SamlActivity.class, appComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, appComponent.languageProvider)
                    .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .put(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, appComponent.createChatProvider)
                    .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .put(NewClientActivity.class, appComponent.newClientProvider)
                    .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .put(AddProjectActivity.class, appComponent.addProjectProvider)
                    .put(AddClientActivity.class, appComponent.addClientProvider)
                    .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, appComponent.cameraProvider)
                    .put(ScannerActivity.class, appComponent.scannerProvider)
                    .put(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .put(DarkModeActivity.class, appComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, provider)
                    .put(ProfileActivity.class, appComponent.profileProvider)
                    .build();
        }

        @Override
        public void inject(TelsaRenListActivity instance) {
            // Only a TelsaRenListActivity is accepted here; any other type throws
            // ClassCastException.
            injectMembers(instance);
        }

        public void injectMembers(TelsaRenListActivity instance) {
            injectActivity(instance);
        }
    }

    /**
     * Bottom sheet injector used under the fuel receipt list screen. It builds the same
     * ContentStore and PlanningRepository pair as CompletedRoutesContent.
     */
    private static final class TelsaRenContent implements WorkStatusBottomSheetScope {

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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectInstance(instance);
        }

        public void injectInstance(WorkStatusBottomSheet instance) {
            injectContent(instance);
        }
    }

  /**
   * Holds three activity scopes built the same way. Each has a component that injects the activity,
   * a child builder handed out through that component's injector map, and a child component that
   * injects WorkStatusBottomSheet. The regions differ only in the activity type, so a change made to
   * one region belongs in all three to keep them alike.
   */

    //region FuelCreateComponent
    private static final class FuelCreateChildBuilder implements WorkStatusBottomSheetScope.Factory {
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
        public AndroidInjector create(WorkStatusBottomSheet instance) {
            return createChildComponent(instance);
        }

        public WorkStatusBottomSheetScope createChildComponent(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            // Each call creates a new child component; none is cached or reused.
            return new FuelCreateChildComponent(parentComponent, parentComponent1, instance);
        }
    }

    /**
     * Scope for FuelCreateActivity. injectorFactory is not final because initializeFactory assigns
     * it during construction, and it must be set before any injection reads the map.
     */
    private static final class FuelCreateComponent implements FuelCreateActivitySubcomponent {
        private Provider injectorFactory;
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
        private DispatchingAndroidInjector createInjectorFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityInjectorMap(), ImmutableMap.of());
        }

        private void initializeFactory(FuelCreateActivity newFuelCreateActivity) {
            // Every get() returns a new builder. All of those builders share this component and
            // its ActivityComponent.
            this.injectorFactory = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, parentComponent.routePlanningDetailsProvider).put(DashboardActivity.class, parentComponent.dashboardProvider)
                    .put(ChatActivity.class, parentComponent.chatProvider).put(WorkspacesActivity.class, parentComponent.workspacesProvider)
                    .put(NewFormActivity.class, parentComponent.newFormProvider).put(ChooseInspectionsActivity.class, parentComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, parentComponent.dailyProvider).put(NewDamageActivity.class, parentComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, parentComponent.editInspectionProvider).put(InstructionActivity.class, parentComponent.instructionProvider)
                    .put(AboutActivity.class, parentComponent.aboutProvider).put(SettingsActivity.class, parentComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, parentComponent.destinationDetailsProvider).put(AddAutocompleteActivity.class, parentComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, parentComponent.routeDetailsProvider).put(SelectDriverActivity.class, parentComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, parentComponent.worktimeProvider).put(DChangeTypeActivity.class, parentComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, parentComponent.carSharingMainProvider).put(FuelCreateActivity.class, parentComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, parentComponent.telsaRenListProvider).put(SamlActivity.class, parentComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, parentComponent.completedRoutesProvider).put(TachographDownloadActivity.class, parentComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, parentComponent.languageProvider).put(VehicleRemovalActivity.class, parentComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, parentComponent.navigationAppProvider).put(MeasurementsActivity.class, parentComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, parentComponent.carSharingHistoryProvider).put(CreateChatActivity.class, parentComponent.createChatProvider)
                    .put(EvvoLinActivity.class, parentComponent.evvoLinProvider).put(ChangeTypeActivity.class, parentComponent.changeTypeProvider)
                    .put(NewClientActivity.class, parentComponent.newClientProvider).put(ZenreRoActivity.class, parentComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, parentComponent.workPeriodsProvider).put(AdminCarSelectActivity.class, parentComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, parentComponent.formDetailsProvider).put(AddProjectActivity.class, parentComponent.addProjectProvider)
                    .put(AddClientActivity.class, parentComponent.addClientProvider).put(ChooseFormActivity.class, parentComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, parentComponent.searchDestinationProvider).put(CarSharingCreateActivity.class, parentComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, parentComponent.bookingEditProvider).put(CarSharingPlaceActivity.class, parentComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, parentComponent.cameraProvider).put(ScannerActivity.class, parentComponent.scannerProvider)
                    .put(CameraPreview.class, parentComponent.cameraPreviewProvider).put(CropPreviewActivity.class, parentComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, parentComponent.sendLocationProvider).put(DarkModeActivity.class, parentComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, parentComponent.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, this.injectorFactory).put(ProfileActivity.class, parentComponent.profileProvider)
                    .build();
        }

        /**
         * Casts to FuelCreateActivity; any other activity type throws ClassCastException instead
         * of being injected.
         */
        @Override
        public void inject(FuelCreateActivity instance) {
            injectActivity(instance);
        }

        public void injectActivity(FuelCreateActivity instance) {
            applyInjection(instance);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet opened under FuelCreateComponent. The sheet given to the
     * constructor is not kept; injection acts on the instance passed to inject().
     */
    private static final class FuelCreateChildComponent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(parentComponent.context());
        }

        /**
         * Casts to WorkStatusBottomSheet; any other type throws ClassCastException.
         */
        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectProfileMembers(instance);
        }

        public void injectProfileMembers(WorkStatusBottomSheet instance) {
            injectProfile(instance);
        }
    }
    //endregion

    //region CarSharingMainComponent
    private static final class CarSharingMainChildBuilder implements WorkStatusBottomSheetScope.Factory {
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
        public AndroidInjector create(WorkStatusBottomSheet instance) {
            return createChildComponent(instance);
        }

        public WorkStatusBottomSheetScope createChildComponent(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            // Each call creates a new child component.
            return new CarSharingMainChildComponent(parentComponent, parentComponent1, instance);
        }
    }

    /**
     * Same shape as FuelCreateComponent, for CarSharingMainActivity. injectorFactory must be set
     * before the map is first built.
     */
    private static final class CarSharingMainComponent implements CarSharingMainActivitySubcomponent {
        private Provider injectorFactory;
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
        private DispatchingAndroidInjector createInjectorFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityInjectorMap(), ImmutableMap.of());
        }

        private void initializeFactory(CarSharingMainActivity newCarSharingMainActivity) {
            // Each get() returns a new builder bound to this component.
            this.injectorFactory = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, parentComponent.routePlanningDetailsProvider).put(DashboardActivity.class, parentComponent.dashboardProvider)
                    .put(ChatActivity.class, parentComponent.chatProvider).put(WorkspacesActivity.class, parentComponent.workspacesProvider)
                    .put(NewFormActivity.class, parentComponent.newFormProvider).put(ChooseInspectionsActivity.class, parentComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, parentComponent.dailyProvider).put(NewDamageActivity.class, parentComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, parentComponent.editInspectionProvider).put(InstructionActivity.class, parentComponent.instructionProvider)
                    .put(AboutActivity.class, parentComponent.aboutProvider).put(SettingsActivity.class, parentComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, parentComponent.destinationDetailsProvider).put(AddAutocompleteActivity.class, parentComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, parentComponent.routeDetailsProvider).put(SelectDriverActivity.class, parentComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, parentComponent.worktimeProvider).put(DChangeTypeActivity.class, parentComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, parentComponent.carSharingMainProvider).put(FuelCreateActivity.class, parentComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, parentComponent.telsaRenListProvider).put(SamlActivity.class, parentComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, parentComponent.completedRoutesProvider).put(TachographDownloadActivity.class, parentComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, parentComponent.languageProvider).put(VehicleRemovalActivity.class, parentComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, parentComponent.navigationAppProvider).put(MeasurementsActivity.class, parentComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, parentComponent.carSharingHistoryProvider).put(CreateChatActivity.class, parentComponent.createChatProvider)
                    .put(EvvoLinActivity.class, parentComponent.evvoLinProvider).put(ChangeTypeActivity.class, parentComponent.changeTypeProvider)
                    .put(NewClientActivity.class, parentComponent.newClientProvider).put(ZenreRoActivity.class, parentComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, parentComponent.workPeriodsProvider).put(AdminCarSelectActivity.class, parentComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, parentComponent.formDetailsProvider).put(AddProjectActivity.class, parentComponent.addProjectProvider)
                    .put(AddClientActivity.class, parentComponent.addClientProvider).put(ChooseFormActivity.class, parentComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, parentComponent.searchDestinationProvider).put(CarSharingCreateActivity.class, parentComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, parentComponent.bookingEditProvider).put(CarSharingPlaceActivity.class, parentComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, parentComponent.cameraProvider).put(ScannerActivity.class, parentComponent.scannerProvider)
                    .put(CameraPreview.class, parentComponent.cameraPreviewProvider).put(CropPreviewActivity.class, parentComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, parentComponent.sendLocationProvider).put(DarkModeActivity.class, parentComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, parentComponent.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, this.injectorFactory).put(ProfileActivity.class, parentComponent.profileProvider)
                    .build();
        }

        /**
         * Casts to CarSharingMainActivity; other types throw ClassCastException.
         */
        @Override
        public void inject(CarSharingMainActivity instance) {
            injectActivity(instance);
        }

        public void injectActivity(CarSharingMainActivity instance) {
            applyInjection(instance);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet under CarSharingMainComponent. The constructor's sheet
     * argument is not stored.
     */
    private static final class CarSharingMainChildComponent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(parentComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectProfileMembers(instance);
        }

        public void injectProfileMembers(WorkStatusBottomSheet instance) {
            injectProfile(instance);
        }
    }
    //endregion

    //region DChangeTypeComponent
    private static final class DChangeTypeChildBuilder implements WorkStatusBottomSheetScope.Factory {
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
        public AndroidInjector create(WorkStatusBottomSheet instance) {
            return createChildComponent(instance);
        }

        public WorkStatusBottomSheetScope createChildComponent(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            // Each call creates a new child component.
            return new DChangeTypeChildComponent(parentComponent, parentComponent1, instance);
        }
    }

    /**
     * Same shape as FuelCreateComponent, for DChangeTypeActivity. injectorFactory must be assigned
     * before the map is first built.
     */
    private static final class DChangeTypeComponent implements DChangeTypeActivitySubcomponent {
        private Provider injectorFactory;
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
        private DispatchingAndroidInjector createInjectorFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(buildActivityInjectorMap(), ImmutableMap.of());
        }

        private void initializeFactory(DChangeTypeActivity newDChangeTypeActivity) {
            // Each get() returns a new builder bound to this component.
            this.injectorFactory = new Provider() {
                @Override
                public WorkStatusBottomSheetScope.Factory get() {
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
            return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, parentComponent.routePlanningDetailsProvider).put(DashboardActivity.class, parentComponent.dashboardProvider)
                    .put(ChatActivity.class, parentComponent.chatProvider).put(WorkspacesActivity.class, parentComponent.workspacesProvider)
                    .put(NewFormActivity.class, parentComponent.newFormProvider).put(ChooseInspectionsActivity.class, parentComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, parentComponent.dailyProvider).put(NewDamageActivity.class, parentComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, parentComponent.editInspectionProvider).put(InstructionActivity.class, parentComponent.instructionProvider)
                    .put(AboutActivity.class, parentComponent.aboutProvider).put(SettingsActivity.class, parentComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, parentComponent.destinationDetailsProvider).put(AddAutocompleteActivity.class, parentComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, parentComponent.routeDetailsProvider).put(SelectDriverActivity.class, parentComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, parentComponent.worktimeProvider).put(DChangeTypeActivity.class, parentComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, parentComponent.carSharingMainProvider).put(FuelCreateActivity.class, parentComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, parentComponent.telsaRenListProvider).put(SamlActivity.class, parentComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, parentComponent.completedRoutesProvider).put(TachographDownloadActivity.class, parentComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, parentComponent.languageProvider).put(VehicleRemovalActivity.class, parentComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, parentComponent.navigationAppProvider).put(MeasurementsActivity.class, parentComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, parentComponent.carSharingHistoryProvider).put(CreateChatActivity.class, parentComponent.createChatProvider)
                    .put(EvvoLinActivity.class, parentComponent.evvoLinProvider).put(ChangeTypeActivity.class, parentComponent.changeTypeProvider)
                    .put(NewClientActivity.class, parentComponent.newClientProvider).put(ZenreRoActivity.class, parentComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, parentComponent.workPeriodsProvider).put(AdminCarSelectActivity.class, parentComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, parentComponent.formDetailsProvider).put(AddProjectActivity.class, parentComponent.addProjectProvider)
                    .put(AddClientActivity.class, parentComponent.addClientProvider).put(ChooseFormActivity.class, parentComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, parentComponent.searchDestinationProvider).put(CarSharingCreateActivity.class, parentComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, parentComponent.bookingEditProvider).put(CarSharingPlaceActivity.class, parentComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, parentComponent.cameraProvider).put(ScannerActivity.class, parentComponent.scannerProvider)
                    .put(CameraPreview.class, parentComponent.cameraPreviewProvider).put(CropPreviewActivity.class, parentComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, parentComponent.sendLocationProvider).put(DarkModeActivity.class, parentComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, parentComponent.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, this.injectorFactory).put(ProfileActivity.class, parentComponent.profileProvider)
                    .build();
        }

        /**
         * Casts to DChangeTypeActivity; other types throw ClassCastException.
         */
        @Override
        public void inject(DChangeTypeActivity instance) {
            injectActivity(instance);
        }

        public void injectActivity(DChangeTypeActivity instance) {
            applyInjection(instance);
        }
    }

    /**
     * Injects one WorkStatusBottomSheet under DChangeTypeComponent. The constructor's sheet
     * argument is not stored.
     */
    private static final class DChangeTypeChildComponent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(parentComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectProfileMembers(instance);
        }

        public void injectProfileMembers(WorkStatusBottomSheet instance) {
            injectProfile(instance);
        }
    }

  /**
   * Holds the injectors for the three activities that can host a WorkStatusBottomSheet:
   * WorktimeActivity, SelectDriverActivity and RouteDetailsActivity. Each activity has three parts.
   * An activity injector builds the class-to-provider map. It hands out a builder for the bottom
   * sheet. That builder creates a sheet injector, which fills in the sheet's ContentStore. The three
   * sets differ only in their types and in which activity injector the sheet side holds.
   */

  /**
   * Builder handed out by WorktimeInjector for WorkStatusBottomSheet. It keeps the component and
   * the worktime injector and passes both into each ChatInjector it creates.
   */
  private static final class ActivityInjectorFactory implements WorkStatusBottomSheetScope.Factory {
    private final WorktimeInjector chatModule;
    private final ActivityComponent component;

    private ActivityInjectorFactory(ActivityComponent component, WorktimeInjector chatModule) {
      this.component = component;
      this.chatModule = chatModule;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet obj) {
      // Only a WorkStatusBottomSheet is accepted here; any other object throws ClassCastException
      // at this cast.
      return createChatInjector(obj);
    }

    public WorkStatusBottomSheetScope createChatInjector(WorkStatusBottomSheet obj) {
      Preconditions.checkNotNull(obj);
      // A new ChatInjector is made on each call, so no injector state is carried from one sheet to
      // the next.
      return new ChatInjector(this.component, this.chatModule, obj);
    }
  }

  /**
   * Counterpart of ActivityInjectorFactory for SelectDriverActivity. It passes the select-driver
   * injector into each SelectDriverChatInjector it creates.
   */
  private static final class SelectDriverInjectorBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent component;
    private final SelectDriverInjector selectDriverInjector;

    private SelectDriverInjectorBuilder(ActivityComponent component, SelectDriverInjector selectDriverInjector) {
      this.component = component;
      this.selectDriverInjector = selectDriverInjector;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet obj) {
      // Only a WorkStatusBottomSheet is accepted; any other object throws ClassCastException here.
      return createChatInjector(obj);
    }

    public WorkStatusBottomSheetScope createChatInjector(WorkStatusBottomSheet obj) {
      Preconditions.checkNotNull(obj);
      // A new SelectDriverChatInjector is made on each call.
      return new SelectDriverChatInjector(this.component, this.selectDriverInjector, obj);
    }
  }

  /**
   * Counterpart of ActivityInjectorFactory for RouteDetailsActivity. It passes the route-details
   * injector into each RouteDetailsChatInjector it creates.
   */
  private static final class RouteDetailsInjectorBuilder implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent component;
    private final RouteDetailsInjector routeDetailsInjector;

    private RouteDetailsInjectorBuilder(ActivityComponent component, RouteDetailsInjector routeDetailsInjector) {
      this.component = component;
      this.routeDetailsInjector = routeDetailsInjector;
    }

    @Override
    public AndroidInjector create(WorkStatusBottomSheet obj) {
      // Only a WorkStatusBottomSheet is accepted; any other object throws ClassCastException here.
      return createChatInjector(obj);
    }

    public WorkStatusBottomSheetScope createChatInjector(WorkStatusBottomSheet obj) {
      Preconditions.checkNotNull(obj);
      // A new RouteDetailsChatInjector is made on each call.
      return new RouteDetailsChatInjector(this.component, this.routeDetailsInjector, obj);
    }
  }

  private static final class WorktimeInjector implements WorktimeActivityScope {
    private Provider chatInjectorProvider;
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

    private DispatchingAndroidInjector createMembersInjector() {
      // buildInjectorMap is called afresh here, so every injection of an activity builds a new
      // map. Nothing is cached between calls.
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), ImmutableMap.of());
    }

    private void initChatInjectorProvider(WorktimeActivity worktimeActivity) {
      // get() makes a new ActivityInjectorFactory on every call, so each bottom sheet receives its
      // own factory. The factory holds references to this injector and its component.
      chatInjectorProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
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
      return ImmutableMap.builderWithExpectedSize(53)
              .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
              .put(DashboardActivity.class, component.dashboardProvider)
              .put(ChatActivity.class, component.chatProvider)
              .put(WorkspacesActivity.class, component.workspacesProvider)
              .put(NewFormActivity.class, component.newFormProvider)
              .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
              .put(DailyActivity.class, component.dailyProvider)
              .put(NewDamageActivity.class, component.newDamageProvider)
              .put(EditInspectionActivity.class, component.editInspectionProvider)
              .put(InstructionActivity.class, component.instructionProvider)
              .put(AboutActivity.class, component.aboutProvider)
              .put(SettingsActivity.class, component.settingsProvider)
              .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
              .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
              .put(RouteDetailsActivity.class, component.routeDetailsProvider)
              .put(SelectDriverActivity.class, component.selectDriverProvider)
              .put(WorktimeActivity.class, component.worktimeProvider)
              .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
              .put(CarSharingMainActivity.class, component.carSharingMainProvider)
              .put(FuelCreateActivity.class, component.fuelCreateProvider)
              .put(TelsaRenListActivity.class, component.telsaRenListProvider)
              .put(SamlActivity.class, component.samlProvider)
              .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
              .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
              .put(LanguageActivity.class, component.languageProvider)
              .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
              .put(NavigationAppActivity.class, component.navigationAppProvider)
              .put(MeasurementsActivity.class, component.measurementsProvider)
              .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
              .put(CreateChatActivity.class, component.createChatProvider)
              .put(EvvoLinActivity.class, component.evvoLinProvider)
              .put(ChangeTypeActivity.class, component.changeTypeProvider)
              .put(NewClientActivity.class, component.newClientProvider)
              .put(ZenreRoActivity.class, component.zenreRoProvider)
              .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
              .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
              .put(FormDetailsActivity.class, component.formDetailsProvider)
              .put(AddProjectActivity.class, component.addProjectProvider)
              .put(AddClientActivity.class, component.addClientProvider)
              .put(ChooseFormActivity.class, component.chooseFormProvider)
              .put(SearchDestinationActivity.class, component.searchDestinationProvider)
              .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
              .put(BookingEditActivity.class, component.bookingEditProvider)
              .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
              .put(CameraActivity.class, component.cameraProvider)
              .put(ScannerActivity.class, component.scannerProvider)
              .put(CameraPreview.class, component.cameraPreviewProvider)
              .put(CropPreviewActivity.class, component.cropPreviewProvider)
              .put(SendLocationActivity.class, component.sendLocationProvider)
              .put(DarkModeActivity.class, component.darkModeProvider)
              .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
              .put(WorkStatusBottomSheet.class, chatInjectorProvider)
              .put(ProfileActivity.class, component.profileProvider).build();
    }

    @Override
    public void inject(WorktimeActivity obj) {
      // obj must be a WorktimeActivity, or this cast throws ClassCastException.
      injectWorktime(obj);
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
  private static final class ChatInjector implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(component.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet obj) {
      // obj must be a WorkStatusBottomSheet, or this cast throws ClassCastException.
      injectMembers(obj);
    }

    public void injectMembers(WorkStatusBottomSheet obj) {
      injectChat(obj);
    }
  }

  /**
   * Activity injector for SelectDriverActivity. It has the same shape as WorktimeInjector, with
   * SelectDriverInjectorBuilder as the bottom-sheet builder.
   */
  private static final class SelectDriverInjector implements SelectDriverActivityScope {
    private Provider chatInjectorProvider;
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

    private DispatchingAndroidInjector createMembersInjector() {
      // The map is rebuilt on every injection of a SelectDriverActivity.
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), ImmutableMap.of());
    }

    private void initChatInjectorProvider(SelectDriverActivity selectDriverActivity) {
      // get() makes a new SelectDriverInjectorBuilder on every call, bound to this injector and
      // its component.
      chatInjectorProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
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
      return ImmutableMap.builderWithExpectedSize(53)
              .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
              .put(DashboardActivity.class, component.dashboardProvider)
              .put(ChatActivity.class, component.chatProvider)
              .put(WorkspacesActivity.class, component.workspacesProvider)
              .put(NewFormActivity.class, component.newFormProvider)
              .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
              .put(DailyActivity.class, component.dailyProvider)
              .put(NewDamageActivity.class, component.newDamageProvider)
              .put(EditInspectionActivity.class, component.editInspectionProvider)
              .put(InstructionActivity.class, component.instructionProvider)
              .put(AboutActivity.class, component.aboutProvider)
              .put(SettingsActivity.class, component.settingsProvider)
              .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
              .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
              .put(RouteDetailsActivity.class, component.routeDetailsProvider)
              .put(SelectDriverActivity.class, component.selectDriverProvider)
              .put(WorktimeActivity.class, component.worktimeProvider)
              .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
              .put(CarSharingMainActivity.class, component.carSharingMainProvider)
              .put(FuelCreateActivity.class, component.fuelCreateProvider)
              .put(TelsaRenListActivity.class, component.telsaRenListProvider)
              .put(SamlActivity.class, component.samlProvider)
              .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
              .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
              .put(LanguageActivity.class, component.languageProvider)
              .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
              .put(NavigationAppActivity.class, component.navigationAppProvider)
              .put(MeasurementsActivity.class, component.measurementsProvider)
              .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
              .put(CreateChatActivity.class, component.createChatProvider)
              .put(EvvoLinActivity.class, component.evvoLinProvider)
              .put(ChangeTypeActivity.class, component.changeTypeProvider)
              .put(NewClientActivity.class, component.newClientProvider)
              .put(ZenreRoActivity.class, component.zenreRoProvider)
              .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
              .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
              .put(FormDetailsActivity.class, component.formDetailsProvider)
              .put(AddProjectActivity.class, component.addProjectProvider)
              .put(AddClientActivity.class, component.addClientProvider)
              .put(ChooseFormActivity.class, component.chooseFormProvider)
              .put(SearchDestinationActivity.class, component.searchDestinationProvider)
              .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
              .put(BookingEditActivity.class, component.bookingEditProvider)
              .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
              .put(CameraActivity.class, component.cameraProvider)
              .put(ScannerActivity.class, component.scannerProvider)
              .put(CameraPreview.class, component.cameraPreviewProvider)
              .put(CropPreviewActivity.class, component.cropPreviewProvider)
              .put(SendLocationActivity.class, component.sendLocationProvider)
              .put(DarkModeActivity.class, component.darkModeProvider)
              .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
              .put(WorkStatusBottomSheet.class, chatInjectorProvider)
              .put(ProfileActivity.class, component.profileProvider).build();
    }

    @Override
    public void inject(SelectDriverActivity obj) {
      // obj must be a SelectDriverActivity, or this cast throws ClassCastException.
      injectSelectDriver(obj);
    }

    public void injectSelectDriver(SelectDriverActivity obj) {
      injectActivity(obj);
    }
  }

  /**
   * Sheet injector used under SelectDriverActivity. Its body is the same as ChatInjector's, and
   * only the planning API is taken from the component.
   */
  private static final class SelectDriverChatInjector implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(component.context());
    }

    public void inject(WorkStatusBottomSheet obj) {
      injectChat(obj);
    }
  }

  /**
   * Activity injector for RouteDetailsActivity. It has the same shape as WorktimeInjector, with
   * RouteDetailsInjectorBuilder as the bottom-sheet builder.
   */
  private static final class RouteDetailsInjector implements RouteDetailsActivitySubcomponent {
    private Provider chatInjectorProvider;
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

    private DispatchingAndroidInjector createMembersInjector() {
      // The map is rebuilt on every injection of a RouteDetailsActivity.
      return DispatchingAndroidInjector_Factory.newInstance(buildInjectorMap(), ImmutableMap.of());
    }

    private void initChatInjectorProvider(RouteDetailsActivity routeDetailsActivity) {
      // get() makes a new RouteDetailsInjectorBuilder on every call, bound to this injector and
      // its component.
      chatInjectorProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetScope.Factory get() {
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
      return ImmutableMap.builderWithExpectedSize(53)
              .put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider)
              .put(DashboardActivity.class, component.dashboardProvider)
              .put(ChatActivity.class, component.chatProvider)
              .put(WorkspacesActivity.class, component.workspacesProvider)
              .put(NewFormActivity.class, component.newFormProvider)
              .put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider)
              .put(DailyActivity.class, component.dailyProvider)
              .put(NewDamageActivity.class, component.newDamageProvider)
              .put(EditInspectionActivity.class, component.editInspectionProvider)
              .put(InstructionActivity.class, component.instructionProvider)
              .put(AboutActivity.class, component.aboutProvider)
              .put(SettingsActivity.class, component.settingsProvider)
              .put(DestinationDetailsActivity.class, component.destinationDetailsProvider)
              .put(AddAutocompleteActivity.class, component.addAutocompleteProvider)
              .put(RouteDetailsActivity.class, component.routeDetailsProvider)
              .put(SelectDriverActivity.class, component.selectDriverProvider)
              .put(WorktimeActivity.class, component.worktimeProvider)
              .put(DChangeTypeActivity.class, component.dChangeTypeProvider)
              .put(CarSharingMainActivity.class, component.carSharingMainProvider)
              .put(FuelCreateActivity.class, component.fuelCreateProvider)
              .put(TelsaRenListActivity.class, component.telsaRenListProvider)
              .put(SamlActivity.class, component.samlProvider)
              .put(CompletedRoutesActivity.class, component.completedRoutesProvider)
              .put(TachographDownloadActivity.class, component.tachographDownloadProvider)
              .put(LanguageActivity.class, component.languageProvider)
              .put(VehicleRemovalActivity.class, component.vehicleRemovalProvider)
              .put(NavigationAppActivity.class, component.navigationAppProvider)
              .put(MeasurementsActivity.class, component.measurementsProvider)
              .put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider)
              .put(CreateChatActivity.class, component.createChatProvider)
              .put(EvvoLinActivity.class, component.evvoLinProvider)
              .put(ChangeTypeActivity.class, component.changeTypeProvider)
              .put(NewClientActivity.class, component.newClientProvider)
              .put(ZenreRoActivity.class, component.zenreRoProvider)
              .put(WorkPeriodsActivity.class, component.workPeriodsProvider)
              .put(AdminCarSelectActivity.class, component.adminCarSelectProvider)
              .put(FormDetailsActivity.class, component.formDetailsProvider)
              .put(AddProjectActivity.class, component.addProjectProvider)
              .put(AddClientActivity.class, component.addClientProvider)
              .put(ChooseFormActivity.class, component.chooseFormProvider)
              .put(SearchDestinationActivity.class, component.searchDestinationProvider)
              .put(CarSharingCreateActivity.class, component.carSharingCreateProvider)
              .put(BookingEditActivity.class, component.bookingEditProvider)
              .put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider)
              .put(CameraActivity.class, component.cameraProvider)
              .put(ScannerActivity.class, component.scannerProvider)
              .put(CameraPreview.class, component.cameraPreviewProvider)
              .put(CropPreviewActivity.class, component.cropPreviewProvider)
              .put(SendLocationActivity.class, component.sendLocationProvider)
              .put(DarkModeActivity.class, component.darkModeProvider)
              .put(DailyShiftReportActivity.class, component.dailyShiftReportProvider)
              .put(WorkStatusBottomSheet.class, chatInjectorProvider)
              .put(ProfileActivity.class, component.profileProvider).build();
    }

    @Override
    public void inject(RouteDetailsActivity obj) {
      // obj must be a RouteDetailsActivity, or this cast throws ClassCastException.
      injectRouteDetails(obj);
    }

    public void injectRouteDetails(RouteDetailsActivity obj) {
      injectActivity(obj);
    }
  }

  /**
   * Sheet injector used under RouteDetailsActivity. Its body is the same as ChatInjector's, and
   * only the planning API is taken from the component.
   */
  private static final class RouteDetailsChatInjector implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(component.context());
    }

    public void inject(WorkStatusBottomSheet obj) {
      injectChat(obj);
    }
  }

  /**
   * Holds the per-activity components for AddAutocompleteActivity, DestinationDetailsActivity and
   * SettingsActivity, plus the WorkStatusBottomSheet injectors and factories each one owns. The
   * three chains are identical except for the parent type, so a change made to one chain usually
   * belongs in all three.
   */

    /**
     * Component for one AddAutocompleteActivity. Every binding comes from appComponent except the
     * WorkStatusBottomSheet factory provider, which this component adds itself.
     */
    private static final class AddAutocompleteActivityComponent implements AddAutocompleteActivitySubcomponent {

        /**
         * Captured so the anonymous provider below can pass this component along. Inside that
         * anonymous class, `this` would name the provider instead.
         */
        private final AddAutocompleteActivityComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Assigned once, during construction. createInjectorMap stores it under
         * WorkStatusBottomSheet.class, so reading it before initialize has run would put null in
         * that entry.
         */
        private Provider provider;

        private AddAutocompleteActivityComponent(
                ActivityComponent appDependencies,
                AddAutocompleteActivity activity) {
            this.appComponent = appDependencies;
            // Must run in the constructor after appComponent is set, so that provider exists
            // before any inject call builds the map.
            initialize(activity);
        }

        private void initialize(final AddAutocompleteActivity activity) {
            // Nothing is cached here. Each get() returns a new factory bound to this activity's
            // component, so every bottom sheet shown over this activity is created through this
            // activity's chain.
            this.provider =
                    new Provider() {
                        @Override
                        public WorkStatusBottomSheetSubcomponent.Factory get() {
                            return new AddAutocompleteInjectorFactory(
                                    appComponent,
                                    self);
                        }
                    };
        }

        public void inject(AddAutocompleteActivity activity) {
            injectActivity(activity);
        }

        private AddAutocompleteActivity injectActivity(AddAutocompleteActivity instance) {
            // The activity receives a component built from the map below. That map decides which
            // classes the activity can hand out injectors for.
            ComponentMembersInjector.injectDispatchingAndroidInjector(
                    instance, buildComponent());
            return instance;
        }

        /**
         * Rebuilt on every inject call, so each activity instance gets its own map. The map holds
         * providers, not created objects.
         */
        private DispatchingAndroidInjector buildComponent() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    createInjectorMap(),
                    ImmutableMap.of());
        }

        // Injector factory providers keyed by the class they inject.
        private Map createInjectorMap() {
            // 53 equals the number of .put entries that follow. Every entry except
            // WorkStatusBottomSheet reuses an app-wide provider from appComponent. That one entry
            // uses this component's own provider, which ties the bottom sheet to this activity.
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, appComponent.dashboardProvider)
                    .put(ChatActivity.class, appComponent.chatProvider)
                    .put(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .put(NewFormActivity.class, appComponent.newFormProvider)
                    .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, appComponent.dailyProvider)
                    .put(NewDamageActivity.class, appComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .put(InstructionActivity.class, appComponent.instructionProvider)
                    .put(AboutActivity.class, appComponent.aboutProvider)
                    .put(SettingsActivity.class, appComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, appComponent.worktimeProvider)
                    .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .put(SamlActivity.class, appComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, appComponent.languageProvider)
                    .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .put(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, appComponent.createChatProvider)
                    .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .put(NewClientActivity.class, appComponent.newClientProvider)
                    .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .put(AddProjectActivity.class, appComponent.addProjectProvider)
                    .put(AddClientActivity.class, appComponent.addClientProvider)
                    .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, appComponent.cameraProvider)
                    .put(ScannerActivity.class, appComponent.scannerProvider)
                    .put(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .put(DarkModeActivity.class, appComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, provider)
                    .put(ProfileActivity.class, appComponent.profileProvider)
                    .build();
        }
    }

    /**
     * Same shape as AddAutocompleteActivityComponent, but for DestinationDetailsActivity. Its
     * bottom-sheet provider yields DestinationDetailsInjectorFactory.
     */
    private static final class DestinationDetailsActivityComponent implements DestinationDetailsActivitySubcomponent {

        /**
         * Needed for the same reason as in AddAutocompleteActivityComponent: the anonymous
         * provider must pass this component, not itself.
         */
        private final DestinationDetailsActivityComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Stays null until initialize runs. It is the only map value not taken from appComponent.
         */
        private Provider provider;

        private DestinationDetailsActivityComponent(
                ActivityComponent appDependencies,
                DestinationDetailsActivity activity) {
            this.appComponent = appDependencies;
            initialize(activity);
        }

        private void initialize(final DestinationDetailsActivity activity) {
            // A new factory is returned on each get(), bound to this DestinationDetailsActivity
            // component.
            this.provider =
                    new Provider() {
                        @Override
                        public WorkStatusBottomSheetSubcomponent.Factory get() {
                            return new DestinationDetailsInjectorFactory(
                                    appComponent,
                                    self);
                        }
                    };
        }

        public void inject(DestinationDetailsActivity activity) {
            injectActivity(activity);
        }

        private DestinationDetailsActivity injectActivity(DestinationDetailsActivity instance) {
            // The component handed to the activity comes from a freshly built map, so the
            // bottom-sheet entry always points at this instance's provider.
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildComponent());
            return instance;
        }

        private DispatchingAndroidInjector buildComponent() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    createInjectorMap(),
                    ImmutableMap.of());
        }

        // Injector factory providers keyed by the class they inject.
        private Map createInjectorMap() {
            // Same 53 entries in the same order as the AddAutocomplete map. Only the
            // WorkStatusBottomSheet provider differs.
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, appComponent.dashboardProvider)
                    .put(ChatActivity.class, appComponent.chatProvider)
                    .put(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .put(NewFormActivity.class, appComponent.newFormProvider)
                    .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, appComponent.dailyProvider)
                    .put(NewDamageActivity.class, appComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .put(InstructionActivity.class, appComponent.instructionProvider)
                    .put(AboutActivity.class, appComponent.aboutProvider)
                    .put(SettingsActivity.class, appComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, appComponent.worktimeProvider)
                    .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .put(SamlActivity.class, appComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, appComponent.languageProvider)
                    .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .put(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, appComponent.createChatProvider)
                    .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .put(NewClientActivity.class, appComponent.newClientProvider)
                    .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .put(AddProjectActivity.class, appComponent.addProjectProvider)
                    .put(AddClientActivity.class, appComponent.addClientProvider)
                    .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, appComponent.cameraProvider)
                    .put(ScannerActivity.class, appComponent.scannerProvider)
                    .put(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .put(DarkModeActivity.class, appComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, provider)
                    .put(ProfileActivity.class, appComponent.profileProvider)
                    .build();
        }
    }

    /**
     * Same shape as the other two activity components, but for SettingsActivity. Its bottom-sheet
     * provider yields SettingsInjectorFactory.
     */
    private static final class SettingsActivityComponent implements SettingsActivitySubcomponent {

        /**
         * Lets the anonymous provider refer to this component rather than to itself.
         */
        private final SettingsActivityComponent self = this;
        private final ActivityComponent appComponent;
        /**
         * Must be assigned before createInjectorMap reads it. The constructor guarantees this by
         * calling initialize.
         */
        private Provider provider;

        private SettingsActivityComponent(ActivityComponent appDependencies, SettingsActivity activity) {
            this.appComponent = appDependencies;
            initialize(activity);
        }

        private void initialize(final SettingsActivity activity) {
            // Each get() builds a new SettingsInjectorFactory, with no caching between calls.
            this.provider =
                    new Provider() {
                        @Override
                        public WorkStatusBottomSheetSubcomponent.Factory get() {
                            return new SettingsInjectorFactory(
                                    appComponent, self);
                        }
                    };
        }

        public void inject(SettingsActivity activity) {
            injectActivity(activity);
        }

        private SettingsActivity injectActivity(SettingsActivity instance) {
            ComponentMembersInjector.injectDispatchingAndroidInjector(instance, buildComponent());
            return instance;
        }

        private DispatchingAndroidInjector buildComponent() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    createInjectorMap(),
                    ImmutableMap.of());
        }

        // Injector factory providers keyed by the class they inject.
        private Map createInjectorMap() {
            // Same 53 entries in the same order as the other two maps. Keeping all three lists in
            // step means the same activities and fragments can be injected under any of the three
            // hosts.
            return ImmutableMap.builderWithExpectedSize(53)
                    .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
                    .put(DashboardActivity.class, appComponent.dashboardProvider)
                    .put(ChatActivity.class, appComponent.chatProvider)
                    .put(WorkspacesActivity.class, appComponent.workspacesProvider)
                    .put(NewFormActivity.class, appComponent.newFormProvider)
                    .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
                    .put(DailyActivity.class, appComponent.dailyProvider)
                    .put(NewDamageActivity.class, appComponent.newDamageProvider)
                    .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
                    .put(InstructionActivity.class, appComponent.instructionProvider)
                    .put(AboutActivity.class, appComponent.aboutProvider)
                    .put(SettingsActivity.class, appComponent.settingsProvider)
                    .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
                    .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
                    .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
                    .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
                    .put(WorktimeActivity.class, appComponent.worktimeProvider)
                    .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
                    .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
                    .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
                    .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
                    .put(SamlActivity.class, appComponent.samlProvider)
                    .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
                    .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
                    .put(LanguageActivity.class, appComponent.languageProvider)
                    .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
                    .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
                    .put(MeasurementsActivity.class, appComponent.measurementsProvider)
                    .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
                    .put(CreateChatActivity.class, appComponent.createChatProvider)
                    .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
                    .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
                    .put(NewClientActivity.class, appComponent.newClientProvider)
                    .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
                    .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
                    .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
                    .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
                    .put(AddProjectActivity.class, appComponent.addProjectProvider)
                    .put(AddClientActivity.class, appComponent.addClientProvider)
                    .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
                    .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
                    .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
                    .put(BookingEditActivity.class, appComponent.bookingEditProvider)
                    .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
                    .put(CameraActivity.class, appComponent.cameraProvider)
                    .put(ScannerActivity.class, appComponent.scannerProvider)
                    .put(CameraPreview.class, appComponent.cameraPreviewProvider)
                    .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
                    .put(SendLocationActivity.class, appComponent.sendLocationProvider)
                    .put(DarkModeActivity.class, appComponent.darkModeProvider)
                    .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
                    .put(WorkStatusBottomSheet.class, provider)
                    .put(ProfileActivity.class, appComponent.profileProvider)
                    .build();
        }
    }

    /**
     * Injects one WorkStatusBottomSheet hosted by DestinationDetailsActivity. Its only effect on
     * the fragment is to set a ContentStore.
     */
    private static final class DestinationDetailsInjector implements WorkStatusBottomSheetSubcomponent {

        private final DestinationDetailsInjector self = this;
        private final ActivityComponent appComponent;
        private final DestinationDetailsActivityComponent parentComponent;

        private DestinationDetailsInjector(
                ActivityComponent appDependencies,
                DestinationDetailsActivityComponent parent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appDependencies;
            this.parentComponent = parent;
        }

        /**
         * A new ContentStore is built for every injection, so two bottom sheets never share one.
         */
        private ContentStore createFactory() {
            return new ContentStore(createHelper());
        }

        /**
         * Built from appComponent.context rather than from the hosting activity, so the repository
         * does not depend on which activity shows the sheet.
         */
        private PlanningRepository createHelper() {
            return new PlanningRepository(appComponent.context());
        }

        private WorkStatusBottomSheet injectFragment(WorkStatusBottomSheet instance) {
            // The store is the only member this injector sets on the fragment.
            ContentInjector.injectContentStore(instance, createFactory());
            return instance;
        }

        public void inject(WorkStatusBottomSheet fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet hosted by AddAutocompleteActivity. What it sets on the
     * fragment is identical to DestinationDetailsInjector: a new ContentStore over a new
     * PlanningRepository.
     */
    private static final class AddAutocompleteInjector implements WorkStatusBottomSheetSubcomponent {

        private final AddAutocompleteInjector self = this;
        private final ActivityComponent appComponent;
        private final AddAutocompleteActivityComponent parentComponent;

        private AddAutocompleteInjector(
                ActivityComponent appDependencies,
                AddAutocompleteActivityComponent parent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appDependencies;
            this.parentComponent = parent;
        }

        /**
         * A new store is built per injection. Nothing is kept between fragments.
         */
        private ContentStore createFactory() {
            return new ContentStore(createHelper());
        }

        /**
         * Uses the app-wide context, the same as the other two injectors.
         */
        private PlanningRepository createHelper() {
            return new PlanningRepository(appComponent.context());
        }

        private WorkStatusBottomSheet injectFragment(WorkStatusBottomSheet instance) {
            ContentInjector.injectContentStore(instance, createFactory());
            return instance;
        }

        public void inject(WorkStatusBottomSheet fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects a WorkStatusBottomSheet hosted by SettingsActivity. The result is the same as with
     * the other two injectors; only the parent type differs.
     */
    private static final class SettingsInjector implements WorkStatusBottomSheetSubcomponent {

        private final SettingsInjector self = this;
        private final ActivityComponent appComponent;
        private final SettingsActivityComponent parentComponent;

        private SettingsInjector(
                ActivityComponent appDependencies,
                SettingsActivityComponent parent,
                WorkStatusBottomSheet fragment) {
            this.appComponent = appDependencies;
            this.parentComponent = parent;
        }

        /**
         * A new store is built per injection, so no state is shared with earlier sheets.
         */
        private ContentStore createFactory() {
            return new ContentStore(createHelper());
        }

        private PlanningRepository createHelper() {
            return new PlanningRepository(appComponent.context());
        }

        private WorkStatusBottomSheet injectFragment(WorkStatusBottomSheet instance) {
            ContentInjector.injectContentStore(instance, createFactory());
            return instance;
        }

        public void inject(WorkStatusBottomSheet fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Creates DestinationDetailsInjector instances, one per bottom-sheet fragment, each bound to
     * the DestinationDetailsActivity component that created this factory.
     */
    private static final class DestinationDetailsInjectorFactory
            implements WorkStatusBottomSheetSubcomponent.Factory {

        private final ActivityComponent appComponent;
        private final DestinationDetailsActivityComponent destinationDetailsComponent;

        private DestinationDetailsInjectorFactory(
                ActivityComponent appDependencies,
                DestinationDetailsActivityComponent parent) {
            this.appComponent = appDependencies;
            this.destinationDetailsComponent = parent;
        }

        /**
         * Every call returns a new injector. Injectors are never reused across fragments.
         */
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new DestinationDetailsInjector(
                    appComponent,
                    destinationDetailsComponent,
                    fragment);
        }
    }

    /**
     * Creates AddAutocompleteInjector instances, one per bottom-sheet fragment, bound to the
     * AddAutocompleteActivity component that built this factory.
     */
    private static final class AddAutocompleteInjectorFactory
            implements WorkStatusBottomSheetSubcomponent.Factory {

        private final ActivityComponent appComponent;
        private final AddAutocompleteActivityComponent addAutocompleteComponent;

        private AddAutocompleteInjectorFactory(
                ActivityComponent appDependencies,
                AddAutocompleteActivityComponent parent) {
            this.appComponent = appDependencies;
            this.addAutocompleteComponent = parent;
        }

        /**
         * Every call returns a new injector, so fragments do not share one.
         */
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddAutocompleteInjector(
                    appComponent,
                    addAutocompleteComponent,
                    fragment);
        }
    }

    /**
     * Creates SettingsInjector instances, one per bottom-sheet fragment, bound to the
     * SettingsActivity component that built this factory.
     */
    private static final class SettingsInjectorFactory
            implements WorkStatusBottomSheetSubcomponent.Factory {

        private final ActivityComponent appComponent;
        private final SettingsActivityComponent settingsComponent;

        private SettingsInjectorFactory(
                ActivityComponent appDependencies,
                SettingsActivityComponent parent) {
            this.appComponent = appDependencies;
            this.settingsComponent = parent;
        }

        /**
         * Every call returns a new injector, with nothing cached between fragments.
         */
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsInjector(
                    appComponent,
                    settingsComponent,
                    fragment);
        }
    }

  // Nested injector and subcomponent classes that wire up the dependency graph for several activities.
  /**
   * Creates the bottom-sheet subcomponent for sheets shown under WorkspacesActivity. It keeps the
   * activity injector so each new subcomponent is tied to that activity's scope and not only to
   * the application component.
   */
  private static final class WorkspacesInjectorFactory
      implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent component;

    private final WorkspacesActivityInjector parentInjector;

    private WorkspacesInjectorFactory(
        ActivityComponent component,
        WorkspacesActivityInjector parentInjector) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      // A null sheet fails here with a NullPointerException, when the subcomponent is created,
      // rather than later during injection.
      Preconditions.checkNotNull(bottomSheet);
      // Every call builds a new subcomponent, so two sheets never share the objects made for them.
      return new WorkspacesSubcomponent(component, parentInjector, bottomSheet);
    }
  }

  /**
   * Injects WorkspacesActivity with its own DispatchingAndroidInjector. The activity gets a
   * per-injector map because the WorkStatusBottomSheet entry must resolve to a factory bound to
   * this injector.
   */
  private static final class WorkspacesActivityInjector implements WorkspacesActivitySubcomponent {
    private final ActivityComponent component;

    /**
     * Field initializers run before the constructor body, so this is already set when
     * initializeBuilderProvider captures it below. The anonymous Provider reads it to reach the
     * enclosing injector.
     */
    private final WorkspacesActivityInjector self = this;

    /**
     * This must be assigned before mapOfActivityKeys runs. The map builder rejects null values, so
     * an unset provider would make every injection throw.
     */
    private Provider builderProvider;

    private WorkspacesActivityInjector(ActivityComponent component, WorkspacesActivity activity) {
      this.component = component;
      // Runs in the constructor so the provider exists before any inject call can build the map.
      initializeBuilderProvider(activity);
    }

    @Override
    public void inject(WorkspacesActivity instance) {
      injectActivity(instance);
    }

    private DispatchingAndroidInjector createMapFactory() {
      // A new map and dispatcher are built on every injection. The string-keyed map is empty, so
      // lookups resolve only by class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityKeys(), ImmutableMap.of());
    }

    private void initializeBuilderProvider(final WorkspacesActivity activity) {
      // Each get() returns a new factory, and each factory creates a new subcomponent per sheet.
      // No instance is cached between calls.
      this.builderProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new WorkspacesInjectorFactory(component, self);
        }};
    }

    private WorkspacesActivity injectActivity(WorkspacesActivity instance) {
      // The dispatcher is stored on the activity so that child screens, including
      // WorkStatusBottomSheet, can be injected through it later.
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createMapFactory());
      return instance;
    }

    private Map mapOfActivityKeys() {
      // There are 53 entries: 52 application-wide providers plus the WorkStatusBottomSheet entry,
      // which points at this injector's own builderProvider. Keep the expected size in step when
      // adding or removing entries; it is only a sizing hint. A key added twice makes build()
      // throw IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, component.profileProvider).build();
    }
  }

  /**
   * Same structure as WorkspacesActivityInjector, but for NewFormActivity. The
   * WorkStatusBottomSheet entry resolves through NewFormInjectorFactory, so sheets shown here get
   * a NewFormSubcomponent.
   */
  private static final class NewFormActivityInjector implements NewFormActivitySubcomponent {
    private final ActivityComponent component;

    /**
     * Assigned before the constructor body runs, so the Provider created in
     * initializeBuilderProvider sees a non-null value.
     */
    private final NewFormActivityInjector self = this;

    /**
     * Must be set before mapOfActivityKeys runs, because the map rejects null values.
     */
    private Provider builderProvider;

    private NewFormActivityInjector(ActivityComponent component, NewFormActivity activity) {
      this.component = component;
      initializeBuilderProvider(activity);
    }

    @Override
    public void inject(NewFormActivity instance) {
      injectActivity(instance);
    }

    private DispatchingAndroidInjector createMapFactory() {
      // Rebuilt on every injection, and only class keys are used for lookup.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityKeys(), ImmutableMap.of());
    }

    private void initializeBuilderProvider(final NewFormActivity activity) {
      this.builderProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          // A new factory on every call, bound to this NewFormActivity injector.
          return new NewFormInjectorFactory(component, self);
        }};
    }

    private NewFormActivity injectActivity(NewFormActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createMapFactory());
      return instance;
    }

    private Map mapOfActivityKeys() {
      // 53 entries, the same set as the other activity injectors. Only the WorkStatusBottomSheet
      // value differs: it is this injector's builderProvider. A duplicate key makes build() throw.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, component.profileProvider).build();
    }
  }

  /**
   * Creates bottom-sheet subcomponents for sheets shown under ChatActivity, keeping the chat
   * injector as their parent.
   */
  private static final class ChatInjectorFactory
      implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent component;

    private final ChatActivityInjector parentInjector;

    private ChatInjectorFactory(ActivityComponent component,
        ChatActivityInjector parentInjector) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      // Rejects a null sheet here, before any subcomponent is built.
      Preconditions.checkNotNull(bottomSheet);
      return new ChatSubcomponent(component, parentInjector, bottomSheet);
    }
  }

  /**
   * Same structure as the other activity injectors, but for ChatActivity. Sheets shown here
   * resolve through ChatInjectorFactory.
   */
  private static final class ChatActivityInjector implements ChatActivitySubcomponent {
    private final ActivityComponent component;

    /**
     * Set by the field initializer before initializeBuilderProvider runs in the constructor.
     */
    private final ChatActivityInjector self = this;

    /**
     * Must be non-null before the map is built; a null value would make the map builder throw.
     */
    private Provider builderProvider;

    private ChatActivityInjector(ActivityComponent component, ChatActivity activity) {
      this.component = component;
      initializeBuilderProvider(activity);
    }

    @Override
    public void inject(ChatActivity instance) {
      injectActivity(instance);
    }

    private DispatchingAndroidInjector createMapFactory() {
      // A fresh dispatcher per injection, using the class-keyed map only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityKeys(), ImmutableMap.of());
    }

    private void initializeBuilderProvider(final ChatActivity activity) {
      this.builderProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          // A new factory per call, tied to this chat injector.
          return new ChatInjectorFactory(component, self);
        }};
    }

    private ChatActivity injectActivity(ChatActivity instance) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(instance, createMapFactory());
      return instance;
    }

    private Map mapOfActivityKeys() {
      // 53 entries: 52 shared providers plus this injector's own WorkStatusBottomSheet provider.
      // Keep this list identical to the other two injectors' lists except for that one value.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, builderProvider).put(ProfileActivity.class, component.profileProvider).build();
    }
  }

  /**
   * Injects a WorkStatusBottomSheet opened under WorkspacesActivity. Its body matches
   * NewFormSubcomponent and ChatSubcomponent, so a change to how the sheet is injected must be
   * made in all three.
   */
  private static final class WorkspacesSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final ActivityComponent component;

    private final WorkspacesActivityInjector parentInjector;

    private final WorkspacesSubcomponent self = this;

    private WorkspacesSubcomponent(ActivityComponent component,
        WorkspacesActivityInjector parentInjector,
        WorkStatusBottomSheet bottomSheet) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }

    /**
     * A new repository is built for each injection, from the application component's context.
     */
    private PlanningRepository createService() {
      return new PlanningRepository(component.context());
    }

    /**
     * The repository is created first and handed to the store, so each store owns a repository no
     * other sheet sees.
     */
    private ContentStore createModule() {
      return new ContentStore(createService());
    }

    private WorkStatusBottomSheet injectMembers(
        WorkStatusBottomSheet instance) {
      // The store is created at injection time, so repeated inject calls on one sheet give it a
      // new store each time.
      ContentInjector.inject(instance, createModule());
      return instance;
    }
  }

  /**
   * Injects a WorkStatusBottomSheet opened under NewFormActivity. Its wiring is identical to
   * WorkspacesSubcomponent.
   */
  private static final class NewFormSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final ActivityComponent component;

    private final NewFormActivityInjector parentInjector;

    private final NewFormSubcomponent self = this;

    private NewFormSubcomponent(ActivityComponent component,
        NewFormActivityInjector parentInjector,
        WorkStatusBottomSheet bottomSheet) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }

    private PlanningRepository createService() {
      // Not shared between sheets: one repository is built per injection.
      return new PlanningRepository(component.context());
    }

    private ContentStore createModule() {
      // The store is built around the repository created just above.
      return new ContentStore(createService());
    }

    private WorkStatusBottomSheet injectMembers(
        WorkStatusBottomSheet instance) {
      // Each injection assigns a newly built store to the sheet.
      ContentInjector.inject(instance, createModule());
      return instance;
    }
  }

  /**
   * Injects a WorkStatusBottomSheet opened under ChatActivity. Keep it in step with the other two
   * sheet subcomponents.
   */
  private static final class ChatSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final ActivityComponent component;

    private final ChatActivityInjector parentInjector;

    private final ChatSubcomponent self = this;

    private ChatSubcomponent(ActivityComponent component,
        ChatActivityInjector parentInjector, WorkStatusBottomSheet bottomSheet) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectMembers(instance);
    }

    private PlanningRepository createService() {
      // One repository per injection, built from the application context.
      return new PlanningRepository(component.context());
    }

    private ContentStore createModule() {
      // The store wraps the repository made for this injection only.
      return new ContentStore(createService());
    }

    private WorkStatusBottomSheet injectMembers(WorkStatusBottomSheet instance) {
      // Each call gives the sheet a new store.
      ContentInjector.inject(instance, createModule());
      return instance;
    }
  }

  /**
   * Creates bottom-sheet subcomponents for sheets shown under NewFormActivity, keeping the NewForm
   * injector as their parent.
   */
  private static final class NewFormInjectorFactory
      implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent component;

    private final NewFormActivityInjector parentInjector;

    private NewFormInjectorFactory(ActivityComponent component,
        NewFormActivityInjector parentInjector) {
      this.component = component;
      this.parentInjector = parentInjector;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      // A null sheet fails fast with a NullPointerException before a subcomponent is created.
      Preconditions.checkNotNull(bottomSheet);
      return new NewFormSubcomponent(component, parentInjector, bottomSheet);
    }
  }

  // Nested component and injector classes that wire activities, fragments and their providers together.

  /**
   * Component for one DashboardActivity. Its injector map matches the one in
   * RoutePlanningComponentImpl except for the WorkStatusBottomSheet entry, which points at this
   * component's own provider instead of one from appComponent.
   */
  private static final class DashboardComponentImpl implements DashboardActivityScope {
    /**
     * Left null by the field declaration and assigned in initialize(). activityInjectorMap() reads
     * it, so the map must not be built before the constructor has run initialize().
     */
    private Provider subcomponentFactoryProvider;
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
    private DispatchingAndroidInjector createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }

    private void initialize(DashboardActivity arg) {
      // get() returns a new DashboardInjectorFactory on every call. Sheets created under this
      // activity are all tied back to this same component through `self`.
      this.subcomponentFactoryProvider = new Provider() {
        @Override public WorkStatusBottomSheetScope.Factory get() {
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
      // The 53 passed here equals the number of .put entries that follow. Only the
      // WorkStatusBottomSheet key uses a provider owned by this component; every other key reads a
      // provider field of appComponent. When an entry is added or removed here, the same change is
      // needed in RoutePlanningComponentImpl.activityInjectorMap().
      return ImmutableMap.builderWithExpectedSize(53)
      .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
      .put(DashboardActivity.class, appComponent.dashboardProvider)
      .put(ChatActivity.class, appComponent.chatProvider)
      .put(WorkspacesActivity.class, appComponent.workspacesProvider)
      .put(NewFormActivity.class, appComponent.newFormProvider)
      .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
      .put(DailyActivity.class, appComponent.dailyProvider)
      .put(NewDamageActivity.class, appComponent.newDamageProvider)
      .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
      .put(InstructionActivity.class, appComponent.instructionProvider)
      .put(AboutActivity.class, appComponent.aboutProvider)
      .put(SettingsActivity.class, appComponent.settingsProvider)
      .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
      .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
      .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
      .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
      .put(WorktimeActivity.class, appComponent.worktimeProvider)
      .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
      .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
      .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
      .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
      .put(SamlActivity.class, appComponent.samlProvider)
      .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
      .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
      .put(LanguageActivity.class, appComponent.languageProvider)
      .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
      .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
      .put(MeasurementsActivity.class, appComponent.measurementsProvider)
      .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
      .put(CreateChatActivity.class, appComponent.createChatProvider)
      .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
      .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
      .put(NewClientActivity.class, appComponent.newClientProvider)
      .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
      .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
      .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
      .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
      .put(AddProjectActivity.class, appComponent.addProjectProvider)
      .put(AddClientActivity.class, appComponent.addClientProvider)
      .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
      .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
      .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
      .put(BookingEditActivity.class, appComponent.bookingEditProvider)
      .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
      .put(CameraActivity.class, appComponent.cameraProvider)
      .put(ScannerActivity.class, appComponent.scannerProvider)
      .put(CameraPreview.class, appComponent.cameraPreviewProvider)
      .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
      .put(SendLocationActivity.class, appComponent.sendLocationProvider)
      .put(DarkModeActivity.class, appComponent.darkModeProvider)
      .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
      .put(WorkStatusBottomSheet.class, subcomponentFactoryProvider)
      .put(ProfileActivity.class, appComponent.profileProvider)
      .build();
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
      Preconditions.checkNotNull(arg);
      return new ChatInjectorImpl(appComponent, profileSubcomponent, arg);
    }

    /**
     * A non-AttachmentsFragment argument fails at the cast with ClassCastException.
     */
    @Override public AndroidInjector create(AttachmentsFragment arg0) {
      return createSubcomponent(arg0);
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
      ReceiverMembersInjector.injectDispatchingAndroidInjector(instance, profileSubcomponent.getMapOfClassOfAndProviderOfFactoryOf());
      Binder2.bind(instance, new PhotoListViewModel());
      return instance;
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
      Preconditions.checkNotNull(arg);
      return new ProfileInjectorImpl(appComponent, profileSubcomponent, arg);
    }

    /**
     * A non-ConversationMediaFragment argument fails at the cast with ClassCastException.
     */
    @Override public AndroidInjector create(ConversationMediaFragment arg0) {
      return createSubcomponent(arg0);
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
      ReceiverMembersInjector.injectDispatchingAndroidInjector(instance, profileSubcomponent.getMapOfClassOfAndProviderOfFactoryOf());
      ConversationMediaInjector.inject(instance, new MediaViewModel());
      return instance;
    }

    public void inject(ConversationMediaFragment arg) {
      injectProfileDependencies(arg);
    }
  }

  /**
   * Depends only on appComponent. Each ProfileActivity gets a new ProfileComponentImpl.
   */
  private static final class ProfileComponentFactory implements Descriptive.Refined {
    private final ActivityComponent appComponent;

    private ProfileComponentFactory(ActivityComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Descriptive createSubcomponent(ProfileActivity arg) {
      Preconditions.checkNotNull(arg);
      return new ProfileComponentImpl(appComponent, arg);
    }

    /**
     * A non-ProfileActivity argument fails at the cast with ClassCastException.
     */
    @Override public AndroidInjector create(ProfileActivity arg0) {
      return createSubcomponent(arg0);
    }
  }

  /**
   * Returned by DashboardComponentImpl's provider. Each WorkStatusBottomSheet gets a
   * DashboardSubcomponentImpl that points back to that dashboard component.
   */
  private static final class DashboardInjectorFactory implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;
    private final DashboardComponentImpl dashboardComponent;

    private DashboardInjectorFactory(ActivityComponent appComponent, DashboardComponentImpl dashboardComponent) {
      this.appComponent = appComponent;
      this.dashboardComponent = dashboardComponent;
    }

    public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet arg) {
      Preconditions.checkNotNull(arg);
      return new DashboardSubcomponentImpl(appComponent, dashboardComponent, arg);
    }

    /**
     * A non-WorkStatusBottomSheet argument fails at the cast with ClassCastException.
     */
    @Override public AndroidInjector create(WorkStatusBottomSheet arg0) {
      return createInjector(arg0);
    }
  }

  /**
   * Fills a WorkStatusBottomSheet opened from the dashboard. The repository is built from
   * appComponent's context, not from anything held by dashboardComponent.
   */
  private static final class DashboardSubcomponentImpl implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet arg0) {
      injectScope(arg0);
    }

    public void injectScope(WorkStatusBottomSheet arg) {
      initScope(arg);
    }
  }

  /**
   * Counterpart of DashboardInjectorFactory for RoutePlanningDetailsActivity. Sheets it creates
   * can reach the route-planning component's repository factory.
   */
  private static final class RoutePlanningDetailsInjectorFactory implements WorkStatusBottomSheetScope.Factory {
    private final ActivityComponent appComponent;
    private final RoutePlanningComponentImpl routePlanningComponent;

    private RoutePlanningDetailsInjectorFactory(ActivityComponent appComponent, RoutePlanningComponentImpl routePlanningComponent) {
      this.appComponent = appComponent;
      this.routePlanningComponent = routePlanningComponent;
    }

    public WorkStatusBottomSheetScope createInjector(WorkStatusBottomSheet arg) {
      Preconditions.checkNotNull(arg);
      return new RoutePlanningSubcomponentImpl(appComponent, routePlanningComponent, arg);
    }

    /**
     * A non-WorkStatusBottomSheet argument fails at the cast with ClassCastException.
     */
    @Override public AndroidInjector create(WorkStatusBottomSheet arg0) {
      return createInjector(arg0);
    }
  }

  /**
   * Component for one RoutePlanningDetailsActivity. It is laid out like DashboardComponentImpl but
   * also injects a PlaceViewModel. Its own provider serves only the WorkStatusBottomSheet key.
   */
  private static final class RoutePlanningComponentImpl implements RoutePlanningDetailsActivityScope {
    private Provider subcomponentFactoryProvider;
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
    private DispatchingAndroidInjector createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }

    private void initialize(RoutePlanningDetailsActivity arg) {
      // get() creates a new RoutePlanningDetailsInjectorFactory on every call, each holding this
      // component through `self`.
      this.subcomponentFactoryProvider = new Provider() {
        @Override public WorkStatusBottomSheetScope.Factory get() {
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
      return new PlanningRepository(appComponent.context());
    }

    @SuppressWarnings("unchecked")
    private Map activityInjectorMap() {
      // The 53 here equals the entry count below, as in the dashboard map. Only the
      // WorkStatusBottomSheet entry differs and uses this component's provider.
      return ImmutableMap.builderWithExpectedSize(53)
      .put(RoutePlanningDetailsActivity.class, appComponent.routePlanningDetailsProvider)
      .put(DashboardActivity.class, appComponent.dashboardProvider)
      .put(ChatActivity.class, appComponent.chatProvider)
      .put(WorkspacesActivity.class, appComponent.workspacesProvider)
      .put(NewFormActivity.class, appComponent.newFormProvider)
      .put(ChooseInspectionsActivity.class, appComponent.chooseInspectionsProvider)
      .put(DailyActivity.class, appComponent.dailyProvider)
      .put(NewDamageActivity.class, appComponent.newDamageProvider)
      .put(EditInspectionActivity.class, appComponent.editInspectionProvider)
      .put(InstructionActivity.class, appComponent.instructionProvider)
      .put(AboutActivity.class, appComponent.aboutProvider)
      .put(SettingsActivity.class, appComponent.settingsProvider)
      .put(DestinationDetailsActivity.class, appComponent.destinationDetailsProvider)
      .put(AddAutocompleteActivity.class, appComponent.addAutocompleteProvider)
      .put(RouteDetailsActivity.class, appComponent.routeDetailsProvider)
      .put(SelectDriverActivity.class, appComponent.selectDriverProvider)
      .put(WorktimeActivity.class, appComponent.worktimeProvider)
      .put(DChangeTypeActivity.class, appComponent.dChangeTypeProvider)
      .put(CarSharingMainActivity.class, appComponent.carSharingMainProvider)
      .put(FuelCreateActivity.class, appComponent.fuelCreateProvider)
      .put(TelsaRenListActivity.class, appComponent.telsaRenListProvider)
      .put(SamlActivity.class, appComponent.samlProvider)
      .put(CompletedRoutesActivity.class, appComponent.completedRoutesProvider)
      .put(TachographDownloadActivity.class, appComponent.tachographDownloadProvider)
      .put(LanguageActivity.class, appComponent.languageProvider)
      .put(VehicleRemovalActivity.class, appComponent.vehicleRemovalProvider)
      .put(NavigationAppActivity.class, appComponent.navigationAppProvider)
      .put(MeasurementsActivity.class, appComponent.measurementsProvider)
      .put(CarSharingHistoryActivity.class, appComponent.carSharingHistoryProvider)
      .put(CreateChatActivity.class, appComponent.createChatProvider)
      .put(EvvoLinActivity.class, appComponent.evvoLinProvider)
      .put(ChangeTypeActivity.class, appComponent.changeTypeProvider)
      .put(NewClientActivity.class, appComponent.newClientProvider)
      .put(ZenreRoActivity.class, appComponent.zenreRoProvider)
      .put(WorkPeriodsActivity.class, appComponent.workPeriodsProvider)
      .put(AdminCarSelectActivity.class, appComponent.adminCarSelectProvider)
      .put(FormDetailsActivity.class, appComponent.formDetailsProvider)
      .put(AddProjectActivity.class, appComponent.addProjectProvider)
      .put(AddClientActivity.class, appComponent.addClientProvider)
      .put(ChooseFormActivity.class, appComponent.chooseFormProvider)
      .put(SearchDestinationActivity.class, appComponent.searchDestinationProvider)
      .put(CarSharingCreateActivity.class, appComponent.carSharingCreateProvider)
      .put(BookingEditActivity.class, appComponent.bookingEditProvider)
      .put(CarSharingPlaceActivity.class, appComponent.carSharingPlaceProvider)
      .put(CameraActivity.class, appComponent.cameraProvider)
      .put(ScannerActivity.class, appComponent.scannerProvider)
      .put(CameraPreview.class, appComponent.cameraPreviewProvider)
      .put(CropPreviewActivity.class, appComponent.cropPreviewProvider)
      .put(SendLocationActivity.class, appComponent.sendLocationProvider)
      .put(DarkModeActivity.class, appComponent.darkModeProvider)
      .put(DailyShiftReportActivity.class, appComponent.dailyShiftReportProvider)
      .put(WorkStatusBottomSheet.class, subcomponentFactoryProvider)
      .put(ProfileActivity.class, appComponent.profileProvider)
      .build();
    }

    public void inject(RoutePlanningDetailsActivity arg) {
      injectRoutePlanningDetailsActivity(arg);
    }
  }

  /**
   * Fills a WorkStatusBottomSheet opened from route planning. It gets its repository from the
   * parent component's createRepository().
   */
  private static final class RoutePlanningSubcomponentImpl implements WorkStatusBottomSheetScope {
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
    public void inject(WorkStatusBottomSheet arg0) {
      injectScope(arg0);
    }

    public void injectScope(WorkStatusBottomSheet arg) {
      initScope(arg);
    }
  }

  /**
   * Fills a WorkStatusBottomSheet using only appComponent, with no parent activity component
   * involved.
   */
  private static final class ReportInjectorImpl implements WorkStatusBottomSheetScope {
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
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet arg0) {
      injectReportMember(arg0);
    }

    public void injectReportMember(WorkStatusBottomSheet arg) {
      initScope(arg);
    }
  }

  // Per-screen component implementations and the factories that create them.

    /**
     * Fragment component for the camera preview screen. The methods named for chat inject a
     * WorkStatusBottomSheet. Like the other sheet components, it builds a new ContentStore and
     * PlanningRepository on each call.
     */
    private static final class CameraPreviewFragmentComponent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectChatMembers(instance);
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
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final PreviewInjector activityComponent;

        private CameraPreviewFragmentComponentBuilder(
                ActivityComponent appComponent,
                PreviewInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new CameraPreviewFragmentComponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Fragment component for the scanner screen. It gives each WorkStatusBottomSheet its own new
     * ContentStore over a new PlanningRepository.
     */
    private static final class ScannerFragmentComponent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectChatMembers(instance);
        }

        public void injectChatMembers(WorkStatusBottomSheet instance) {
            injectChat(instance);
        }
    }

    /**
     * Returns a new ScannerFragmentComponent per sheet, bound to the ScannerInjector passed in.
     */
    private static final class ScannerFragmentComponentBuilder
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final ScannerInjector activityComponent;

        private ScannerFragmentComponentBuilder(
                ActivityComponent appComponent,
                ScannerInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScannerFragmentComponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Fragment component for the camera screen. It builds the store and repository per call, the
     * same way the other sheet components do.
     */
    private static final class CameraFragmentComponent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(appComponent.context());
        }

        @Override
        public void inject(WorkStatusBottomSheet instance) {
            injectChatMembers(instance);
        }

        public void injectChatMembers(WorkStatusBottomSheet instance) {
            injectChat(instance);
        }
    }

    /**
     * Returns one new CameraFragmentComponent per sheet, bound to the given CameraInjector.
     */
    private static final class CameraFragmentComponentBuilder
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final CameraInjector activityComponent;

        private CameraFragmentComponentBuilder(
                ActivityComponent appComponent,
                CameraInjector activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new CameraFragmentComponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Fragment component for the car sharing place screen. The method named for an event bus
     * actually builds a PlanningRepository. Each inject call creates a new repository and a new
     * ContentStore around it.
     */
    private static final class CarSharingPlaceFragmentComponent implements WorkStatusBottomSheetScope {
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
            return new PlanningRepository(appComponent.context());
        }

        public void inject(WorkStatusBottomSheet instance) {
            injectEvent(instance);
        }
    }

    /**
     * The names run the other way here. SearchDestinationChild is the per-sheet component, and
     * SearchDestinationComponent is its activity-level parent. A new SearchDestinationChild is
     * built on every call.
     */
    private static final class SearchDestinationFragmentComponentBuilder
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final SearchDestinationComponent activityComponent;

        private SearchDestinationFragmentComponentBuilder(
                ActivityComponent appComponent,
                SearchDestinationComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchDestinationChild(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a SearchDestinationComponent, the parent type the fragment factory above expects.
     * Only a SearchDestinationActivity passes the cast.
     */
    private static final class SearchDestinationActivityComponentBuilder
            implements SearchDestinationActivityScope.Factory {
        private final ActivityComponent appComponent;

        private SearchDestinationActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(SearchDestinationActivity activity) {
            return createActivityComponent(activity);
        }

        public SearchDestinationActivityScope createActivityComponent(SearchDestinationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SearchDestinationComponent(appComponent, activity);
        }
    }

    /**
     * As with search destination, the names swap roles. ChooseFormChild is built per sheet, and
     * ChooseFormComponent is the activity-level parent. Each call creates a new
     * ChooseFormChild.
     */
    private static final class ChooseFormFragmentComponentBuilder
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final ChooseFormComponent activityComponent;

        private ChooseFormFragmentComponentBuilder(
                ActivityComponent appComponent,
                ChooseFormComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChooseFormChild(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds a ChooseFormComponent for a ChooseFormActivity. Any other type fails the cast with
     * ClassCastException.
     */
    private static final class ChooseFormActivityComponentBuilder
            implements ChooseFormActivityScope.Factory {
        private final ActivityComponent appComponent;

        private ChooseFormActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(ChooseFormActivity activity) {
            return createActivityComponent(activity);
        }

        public ChooseFormActivityScope createActivityComponent(ChooseFormActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChooseFormComponent(appComponent, activity);
        }
    }

    /**
     * Builds a new per-sheet AddClientChild on each call, under the AddClientComponent parent.
     */
    private static final class AddClientFragmentComponentBuilder
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final AddClientComponent activityComponent;

        private AddClientFragmentComponentBuilder(
                ActivityComponent appComponent,
                AddClientComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddClientChild(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds an AddClientComponent for an AddClientActivity. create accepts no other activity
     * type.
     */
    private static final class AddClientActivityComponentBuilder
            implements AddClientActivityScope.Factory {
        private final ActivityComponent appComponent;

        private AddClientActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(AddClientActivity activity) {
            return createActivityComponent(activity);
        }

        public AddClientActivityScope createActivityComponent(AddClientActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddClientComponent(appComponent, activity);
        }
    }

    /**
     * Returns an AddProjectComponentBuilder as the AddProjectActivityScope component for an AddProjectActivity.
     */
    private static final class AddProjectActivityComponentBuilder
            implements AddProjectActivityScope.Factory {
        private final ActivityComponent appComponent;

        private AddProjectActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(AddProjectActivity activity) {
            return createActivityComponent(activity);
        }

        public AddProjectActivityScope createActivityComponent(AddProjectActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AddProjectComponentBuilder(appComponent, activity);
        }
    }

    /**
     * FormDetailsComponentBuilder is likewise the activity-level component, as built below. Each
     * sheet gets a new FormDetailsSubcomponent.
     */
    private static final class FormDetailsFactory implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final FormDetailsComponentBuilder activityComponent;

        private FormDetailsFactory(
                ActivityComponent appComponent,
                FormDetailsComponentBuilder activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new FormDetailsSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds the FormDetailsComponentBuilder that serves as the FormDetailsActivityScope component for a
     * FormDetailsActivity.
     */
    private static final class FormDetailsActivityComponentBuilder
            implements FormDetailsActivityScope.Factory {
        private final ActivityComponent appComponent;

        private FormDetailsActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(FormDetailsActivity activity) {
            return createActivityComponent(activity);
        }

        public FormDetailsActivityScope createActivityComponent(FormDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FormDetailsComponentBuilder(appComponent, activity);
        }
    }

    /**
     * Builds a new AdminCarSelectSubcomponent per sheet, under the AdminCarSelectComponentBuilder
     * activity-level component.
     */
    private static final class AdminCarSelectFactory
            implements WorkStatusBottomSheetScope.Factory {
        private final ActivityComponent appComponent;
        private final AdminCarSelectComponentBuilder activityComponent;

        private AdminCarSelectFactory(
                ActivityComponent appComponent,
                AdminCarSelectComponentBuilder activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AndroidInjector create(WorkStatusBottomSheet fragment) {
            return createFragmentComponent(fragment);
        }

        public WorkStatusBottomSheetScope createFragmentComponent(WorkStatusBottomSheet fragment) {
            Preconditions.checkNotNull(fragment);
            return new AdminCarSelectSubcomponent(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds AdminCarSelectComponentBuilder as the AdminCarSelectActivityScope component. create accepts only an
     * AdminCarSelectActivity.
     */
    private static final class AdminCarSelectActivityComponentBuilder
            implements AdminCarSelectActivityScope.Factory {
        private final ActivityComponent appComponent;

        private AdminCarSelectActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(AdminCarSelectActivity activity) {
            return createActivityComponent(activity);
        }

        public AdminCarSelectActivityScope createActivityComponent(AdminCarSelectActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AdminCarSelectComponentBuilder(appComponent, activity);
        }
    }

    /**
     * Builds a WorkPeriodsComponent for a WorkPeriodsActivity. Other types fail with
     * ClassCastException.
     */
    private static final class WorkPeriodsActivityComponentBuilder
            implements WorkPeriodsActivityScope.Factory {
        private final ActivityComponent appComponent;

        private WorkPeriodsActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(WorkPeriodsActivity activity) {
            return createActivityComponent(activity);
        }

        public WorkPeriodsActivityScope createActivityComponent(WorkPeriodsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WorkPeriodsComponent(appComponent, activity);
        }
    }

    /**
     * Builds a ZenreRoComponent for a ZenreRoActivity. create throws ClassCastException
     * for any other activity.
     */
    private static final class ZenreRoActivityComponentBuilder
            implements ZenreRoActivityScope.Factory {
        private final ActivityComponent appComponent;

        private ZenreRoActivityComponentBuilder(
                ActivityComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(ZenreRoActivity activity) {
            return createActivityComponent(activity);
        }

        public ZenreRoActivityScope createActivityComponent(ZenreRoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ZenreRoComponent(appComponent, activity);
        }
    }

  /**
   * Generated subcomponent implementations and factories for the activities and
   * for the work status bottom sheet shown inside each of them.
   */

    /**
     * Injects the work status bottom sheet shown inside a NewClientActivity. It hangs below the
     * activity subcomponent it was created for, so a sheet gets its own injector per activity and
     * not one shared across the whole app. Nothing here is cached: every inject call builds a
     * fresh ContentStore over a fresh PlanningRepository.
     */
    private static final class NewClientBottomSheetSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
        private final NewClientBottomSheetSubcomponentImpl bottomSheetSubcomponentImpl = this;
        private final ActivityComponent appComponentImpl;
        private final NewClientComponent activitySubcomponentImpl;

        /**
         * The app component is the only dependency the shown methods read. It supplies the data
         * source behind every repository this subcomponent builds.
         */
        private NewClientBottomSheetSubcomponentImpl(ActivityComponent appComponentImpl, NewClientComponent activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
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
         * ActivityComponent.context() returns for the app component. Any sharing between
         * repositories therefore lives in that data source, not here.
         */
        private PlanningRepository workStatusRepository() {
            return new PlanningRepository(appComponentImpl.context());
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
        private final ActivityComponent appComponentImpl;
        private final ChangeTypeComponent activitySubcomponentImpl;

        private ChangeTypeBottomSheetSubcomponentImpl(ActivityComponent appComponentImpl, ChangeTypeComponent activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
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

        private PlanningRepository workStatusRepository() {
            return new PlanningRepository(appComponentImpl.context());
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
        private final ActivityComponent appComponentImpl;
        private final EvvoLinComponent activitySubcomponentImpl;

        private EvvoLinBottomSheetSubcomponentImpl(ActivityComponent appComponentImpl, EvvoLinComponent activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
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

        private PlanningRepository workStatusRepository() {
            return new PlanningRepository(appComponentImpl.context());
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
        private final ActivityComponent appComponentImpl;
        private final CreateChatComponent activitySubcomponentImpl;

        private CreateChatBottomSheetSubcomponentImpl(ActivityComponent appComponentImpl, CreateChatComponent activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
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

        private PlanningRepository workStatusRepository() {
            return new PlanningRepository(appComponentImpl.context());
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
        private final ActivityComponent appComponentImpl;
        private final CarSharingHistoryComponent activitySubcomponentImpl;

        private CarSharingHistoryBottomSheetSubcomponentImpl(ActivityComponent appComponentImpl, CarSharingHistoryComponent activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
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

        private PlanningRepository workStatusRepository() {
            return new PlanningRepository(appComponentImpl.context());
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
        private final ActivityComponent appComponentImpl;
        private final MeasurementsComponent activitySubcomponentImpl;

        private MeasurementsBottomSheetSubcomponentImpl(ActivityComponent appComponentImpl, MeasurementsComponent activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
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

        private PlanningRepository workStatusRepository() {
            return new PlanningRepository(appComponentImpl.context());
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
        private final ActivityComponent appComponentImpl;
        private final NavigationAppComponent activitySubcomponentImpl;

        private NavigationAppBottomSheetSubcomponentImpl(ActivityComponent appComponentImpl, NavigationAppComponent activitySubcomponentImpl, WorkStatusBottomSheet bottomSheet) {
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

        private PlanningRepository workStatusRepository() {
            return new PlanningRepository(appComponentImpl.context());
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
        private final ActivityComponent appComponentImpl;
        private final NewClientComponent activitySubcomponentImpl;

        private NewClientBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, NewClientComponent activitySubcomponentImpl) {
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
        private final ActivityComponent appComponentImpl;

        private NewClientActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NewClientActivitySubcomponent create(NewClientActivity activity) {
            // A null activity is rejected with a NullPointerException before the subcomponent is
            // constructed.
            Preconditions.checkNotNull(activity);
            return new NewClientComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one ChangeType activity subcomponent. It follows the same rules
     * as the NewClient sheet factory.
     */
    private static final class ChangeTypeBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final ChangeTypeComponent activitySubcomponentImpl;

        private ChangeTypeBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, ChangeTypeComponent activitySubcomponentImpl) {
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
        private final ActivityComponent appComponentImpl;

        private ChangeTypeActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ChangeTypeActivitySubcomponent create(ChangeTypeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeTypeComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one EvvoLin activity subcomponent.
     */
    private static final class EvvoLinBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final EvvoLinComponent activitySubcomponentImpl;

        private EvvoLinBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, EvvoLinComponent activitySubcomponentImpl) {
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
        private final ActivityComponent appComponentImpl;

        private EvvoLinActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EvvoLinActivitySubcomponent create(EvvoLinActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EvvoLinComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CreateChat activity subcomponent.
     */
    private static final class CreateChatBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final CreateChatComponent activitySubcomponentImpl;

        private CreateChatBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, CreateChatComponent activitySubcomponentImpl) {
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
        private final ActivityComponent appComponentImpl;

        private CreateChatActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CreateChatActivitySubcomponent create(CreateChatActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CreateChatComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CarSharingHistory activity subcomponent.
     */
    private static final class CarSharingHistoryBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final CarSharingHistoryComponent activitySubcomponentImpl;

        private CarSharingHistoryBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, CarSharingHistoryComponent activitySubcomponentImpl) {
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
        private final ActivityComponent appComponentImpl;

        private CarSharingHistoryActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CarSharingHistoryActivitySubcomponent create(CarSharingHistoryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CarSharingHistoryComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Measurements activity subcomponent.
     */
    private static final class MeasurementsBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final MeasurementsComponent activitySubcomponentImpl;

        private MeasurementsBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, MeasurementsComponent activitySubcomponentImpl) {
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
        private final ActivityComponent appComponentImpl;

        private MeasurementsActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MeasurementsActivitySubcomponent create(MeasurementsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MeasurementsComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one NavigationApp activity subcomponent.
     */
    private static final class NavigationAppBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final NavigationAppComponent activitySubcomponentImpl;

        private NavigationAppBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, NavigationAppComponent activitySubcomponentImpl) {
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
        private final ActivityComponent appComponentImpl;

        private NavigationAppActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public NavigationAppActivitySubcomponent create(NavigationAppActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NavigationAppComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one VehicleRemoval activity subcomponent. The sheet
     * subcomponent it returns receives that activity subcomponent and the sheet.
     */
    private static final class VehicleRemovalBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final VehicleRemovalComponent activitySubcomponentImpl;

        private VehicleRemovalBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, VehicleRemovalComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new VehicleRemovalSubcomponent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a VehicleRemoval activity subcomponent per call from the app component.
     */
    private static final class VehicleRemovalActivitySubcomponentFactory implements VehicleRemovalActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private VehicleRemovalActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public VehicleRemovalActivitySubcomponent create(VehicleRemovalActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VehicleRemovalComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Language activity subcomponent.
     */
    private static final class LanguageBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final LanguageComponent activitySubcomponentImpl;

        private LanguageBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, LanguageComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new LanguageSubcomponent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a Language activity subcomponent per call from the app component.
     */
    private static final class LanguageActivitySubcomponentFactory implements LanguageActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private LanguageActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public LanguageActivitySubcomponent create(LanguageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LanguageComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one TachographDownload activity subcomponent.
     */
    private static final class TachographDownloadBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final TachographComponent activitySubcomponentImpl;

        private TachographDownloadBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, TachographComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new TachographSubcomponent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a TachographDownload activity subcomponent per call from the app component.
     */
    private static final class TachographDownloadActivitySubcomponentFactory implements TachographDownloadActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private TachographDownloadActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TachographDownloadActivitySubcomponent create(TachographDownloadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TachographComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CompletedRoutes activity subcomponent.
     */
    private static final class CompletedRoutesBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final CompletedRoutesComponent activitySubcomponentImpl;

        private CompletedRoutesBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, CompletedRoutesComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new CompletedRoutesContent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a CompletedRoutes activity subcomponent per call from the app component.
     */
    private static final class CompletedRoutesActivitySubcomponentFactory implements CompletedRoutesActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private CompletedRoutesActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CompletedRoutesActivitySubcomponent create(CompletedRoutesActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CompletedRoutesComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Saml activity subcomponent.
     */
    private static final class SamlBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final SamlComponent activitySubcomponentImpl;

        private SamlBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, SamlComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new SamlContent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a Saml activity subcomponent per call from the app component.
     */
    private static final class SamlActivitySubcomponentFactory implements SamlActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private SamlActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SamlActivitySubcomponent create(SamlActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SamlComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one TelsaRenList activity subcomponent.
     */
    private static final class TelsaRenListBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final TelsaRenComponent activitySubcomponentImpl;

        private TelsaRenListBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, TelsaRenComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new TelsaRenContent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a TelsaRenList activity subcomponent per call from the app component.
     */
    private static final class TelsaRenListActivitySubcomponentFactory implements TelsaRenListActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private TelsaRenListActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TelsaRenListActivitySubcomponent create(TelsaRenListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TelsaRenComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one FuelCreate activity subcomponent.
     */
    private static final class FuelCreateBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final FuelCreateComponent activitySubcomponentImpl;

        private FuelCreateBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, FuelCreateComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new FuelCreateChildComponent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a FuelCreate activity subcomponent per call from the app component.
     */
    private static final class FuelCreateActivitySubcomponentFactory implements FuelCreateActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private FuelCreateActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FuelCreateActivitySubcomponent create(FuelCreateActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FuelCreateComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one CarSharingMain activity subcomponent.
     */
    private static final class CarSharingMainBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final CarSharingMainComponent activitySubcomponentImpl;

        private CarSharingMainBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, CarSharingMainComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new CarSharingMainChildComponent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a CarSharingMain activity subcomponent per call from the app component.
     */
    private static final class CarSharingMainActivitySubcomponentFactory implements CarSharingMainActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private CarSharingMainActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CarSharingMainActivitySubcomponent create(CarSharingMainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CarSharingMainComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one DChangeType activity subcomponent.
     */
    private static final class DChangeTypeBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final DChangeTypeComponent activitySubcomponentImpl;

        private DChangeTypeBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, DChangeTypeComponent activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new DChangeTypeChildComponent(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

    /**
     * Builds a DChangeType activity subcomponent per call from the app component.
     */
    private static final class DChangeTypeActivitySubcomponentFactory implements DChangeTypeActivitySubcomponent.Factory {
        private final ActivityComponent appComponentImpl;

        private DChangeTypeActivitySubcomponentFactory(ActivityComponent appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DChangeTypeActivitySubcomponent create(DChangeTypeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DChangeTypeComponent(appComponentImpl, activity);
        }
    }

    /**
     * Bottom sheet factory tied to one Worktime activity subcomponent. Like the others, it rejects
     * a null sheet before building anything.
     */
    private static final class WorktimeBottomSheetSubcomponentFactory implements WorkStatusBottomSheetSubcomponent.Factory {
        private final ActivityComponent appComponentImpl;
        private final WorktimeInjector activitySubcomponentImpl;

        private WorktimeBottomSheetSubcomponentFactory(ActivityComponent appComponentImpl, WorktimeInjector activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new ChatInjector(appComponentImpl, activitySubcomponentImpl, instance);
        }
    }

  // Subcomponent factories and injectors for activities and for WorkStatusBottomSheet.

  /**
   * Injects a WorkStatusBottomSheet opened under a SelectDriverInjector. The other
   * sheet subcomponents here repeat these steps and differ only in the parent type they hold. A
   * change to how the sheet is filled must be repeated in each copy, or sheets will behave
   * differently depending on which screen opened them.
   */
  private static final class SelectDriverFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final SelectDriverFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final SelectDriverInjector componentImpl;

    private SelectDriverFragmentSubcomponentImpl(ActivityComponent appComponent,  SelectDriverInjector componentImpl,  WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    private ContentStore createSource() {
      // The store is always built from a reader created for this call. Nothing is kept between
      // calls, so a failure in one injection leaves no partial state for the next.
      return new ContentStore(createDataReader());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      // Every inject call builds a new ContentStore over a new PlanningRepository, so two sheets
      // injected through this subcomponent never share a store or a repository. Caching either one
      // here would make sheets share state.
      ContentInjector.injectContentSource(instance, createSource());
      return instance;
    }

    private PlanningRepository createDataReader() {
      // The repository's context comes from the ActivityComponent passed in at construction, not
      // from the owning activity's subcomponent. Every sheet subcomponent in this file builds it
      // the same way, whichever screen opened the sheet.
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      // The instance returned by the helper is dropped. The sheet passed in is filled in place,
      // and the caller keeps its own reference.
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with a RouteDetailsInjector as
   * parent. Each inject call builds a new store and repository.
   */
  private static final class RouteDetailsFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final RouteDetailsFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final RouteDetailsInjector componentImpl;

    private RouteDetailsFragmentSubcomponentImpl(ActivityComponent appComponent,  RouteDetailsInjector componentImpl,  WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    private ContentStore createSource() {
      return new ContentStore(createDataReader());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentSource(instance, createSource());
      return instance;
    }

    private PlanningRepository createDataReader() {
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with an
   * AddAutocompleteActivityComponent as parent.
   */
  private static final class AddAutocompleteFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final AddAutocompleteFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final AddAutocompleteActivityComponent componentImpl;

    private AddAutocompleteFragmentSubcomponentImpl(ActivityComponent appComponent,  AddAutocompleteActivityComponent componentImpl,  WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    private ContentStore createSource() {
      return new ContentStore(createDataReader());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentSource(instance, createSource());
      return instance;
    }

    private PlanningRepository createDataReader() {
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with a
   * DestinationDetailsActivityComponent as parent.
   */
  private static final class DestinationDetailsFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final DestinationDetailsFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final DestinationDetailsActivityComponent componentImpl;

    private DestinationDetailsFragmentSubcomponentImpl(ActivityComponent appComponent,  DestinationDetailsActivityComponent componentImpl,  WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    private ContentStore createSource() {
      return new ContentStore(createDataReader());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentSource(instance, createSource());
      return instance;
    }

    private PlanningRepository createDataReader() {
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with a SettingsActivityComponent as parent.
   */
  private static final class SettingsFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final SettingsFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final SettingsActivityComponent componentImpl;

    private SettingsFragmentSubcomponentImpl(ActivityComponent appComponent,  SettingsActivityComponent componentImpl,  WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    private ContentStore createSource() {
      return new ContentStore(createDataReader());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentSource(instance, createSource());
      return instance;
    }

    private PlanningRepository createDataReader() {
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with an AboutActivityComponent as parent.
   */
  private static final class AboutFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final AboutFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final AboutActivityComponent componentImpl;

    private AboutFragmentSubcomponentImpl(ActivityComponent appComponent,  AboutActivityComponent componentImpl,  WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    private ContentStore createSource() {
      return new ContentStore(createDataReader());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentSource(instance, createSource());
      return instance;
    }

    private PlanningRepository createDataReader() {
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with an InstructionActivityComponent as
   * parent.
   */
  private static final class InstructionFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final InstructionFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final InstructionActivityComponent componentImpl;

    private InstructionFragmentSubcomponentImpl(ActivityComponent appComponent,  InstructionActivityComponent componentImpl,  WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    private ContentStore createSource() {
      return new ContentStore(createDataReader());
    }

    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentSource(instance, createSource());
      return instance;
    }

    private PlanningRepository createDataReader() {
      return new PlanningRepository(appComponent.context());
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Factory for the Worktime activity subcomponent. Each create call builds a new one over the
   * shared ActivityComponent.
   */
  private static final class WorktimeComponentBuilder implements WorktimeActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private WorktimeComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public WorktimeActivitySubcomponent create(WorktimeActivity activity) {
      // A null activity throws NullPointerException here, before a subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new WorktimeInjector(component, activity);
    }
  }

  /**
   * Sheet factory bound to one SelectDriver activity subcomponent. Each create call returns a new
   * subcomponent, even for the same sheet, so nothing is shared between calls.
   */
  private static final class SelectDriverFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final SelectDriverInjector componentImpl;

    private SelectDriverFragmentBuilder(ActivityComponent appComponent, SelectDriverInjector componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      // Dagger's checkNotNull throws NullPointerException on null. A null sheet therefore fails
      // here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SelectDriverFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory. Every activity subcomponent it creates shares the one ActivityComponent
   * captured at construction.
   */
  private static final class SelectDriverComponentBuilder implements SelectDriverActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private SelectDriverComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public SelectDriverActivitySubcomponent create(SelectDriverActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectDriverInjector(component, activity);
    }
  }

  /**
   * Sheet factory bound to one RouteDetails activity subcomponent. It must be built with the
   * parent that owns the sheet, because that parent is handed on to every subcomponent it creates.
   */
  private static final class RouteDetailsFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final RouteDetailsInjector componentImpl;

    private RouteDetailsFragmentBuilder(ActivityComponent appComponent, RouteDetailsInjector componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new RouteDetailsFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for RouteDetailsActivity. It returns a RouteDetailsInjector, which is
   * the parent type RouteDetailsFragmentBuilder expects.
   */
  private static final class RouteDetailsComponentBuilder implements RouteDetailsActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private RouteDetailsComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public RouteDetailsActivitySubcomponent create(RouteDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RouteDetailsInjector(component, activity);
    }
  }

  /**
   * Sheet factory bound to one AddAutocomplete activity subcomponent. The parent is fixed at
   * construction and passed unchanged to each sheet subcomponent.
   */
  private static final class AddAutocompleteFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final AddAutocompleteActivityComponent componentImpl;

    private AddAutocompleteFragmentBuilder(ActivityComponent appComponent, AddAutocompleteActivityComponent componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAutocompleteFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for AddAutocompleteActivity. Each call builds a new subcomponent over the
   * shared ActivityComponent.
   */
  private static final class AddAutocompleteActivityComponentBuilder implements AddAutocompleteActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private AddAutocompleteActivityComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public AddAutocompleteActivitySubcomponent create(AddAutocompleteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAutocompleteActivityComponent(component, activity);
    }
  }

  /**
   * Sheet factory bound to one DestinationDetails activity subcomponent. The parent is fixed at
   * construction and passed unchanged to each sheet subcomponent.
   */
  private static final class DestinationDetailsFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final DestinationDetailsActivityComponent componentImpl;

    private DestinationDetailsFragmentBuilder(ActivityComponent appComponent, DestinationDetailsActivityComponent componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new DestinationDetailsFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for DestinationDetailsActivity. Each call builds a new subcomponent over the
   * shared ActivityComponent.
   */
  private static final class DestinationDetailsActivityComponentBuilder implements DestinationDetailsActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private DestinationDetailsActivityComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public DestinationDetailsActivitySubcomponent create(DestinationDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DestinationDetailsActivityComponent(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Settings activity subcomponent. The parent is fixed at construction
   * and passed unchanged to each sheet subcomponent.
   */
  private static final class SettingsFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final SettingsActivityComponent componentImpl;

    private SettingsFragmentBuilder(ActivityComponent appComponent, SettingsActivityComponent componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for SettingsActivity. It returns a SettingsActivityComponent, the parent type
   * SettingsFragmentBuilder takes.
   */
  private static final class SettingsComponentBuilder implements SettingsActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private SettingsComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivityComponent(component, activity);
    }
  }

  /**
   * Sheet factory bound to one About activity subcomponent. The parent is fixed at construction
   * and passed unchanged to each sheet subcomponent.
   */
  private static final class AboutFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final AboutActivityComponent componentImpl;

    private AboutFragmentBuilder(ActivityComponent appComponent, AboutActivityComponent componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for AboutActivity. It returns an AboutActivityComponent, the parent type
   * AboutFragmentBuilder takes.
   */
  private static final class AboutComponentBuilder implements AboutActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private AboutComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutActivityComponent(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Instruction activity subcomponent. The parent is fixed at
   * construction and passed unchanged to each sheet subcomponent.
   */
  private static final class InstructionFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final InstructionActivityComponent componentImpl;

    private InstructionFragmentBuilder(ActivityComponent appComponent, InstructionActivityComponent componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new InstructionFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for InstructionActivity. It returns an InstructionActivityComponent, the parent
   * type InstructionFragmentBuilder takes.
   */
  private static final class InstructionComponentBuilder implements InstructionActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private InstructionComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public InstructionActivitySubcomponent create(InstructionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InstructionActivityComponent(component, activity);
    }
  }

  /**
   * Sheet factory bound to one EditInspection activity subcomponent. Each create call yields a new
   * EditInspectionSubcomponent.
   */
  private static final class EditInspectionFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final EditInspectionActivityComponent componentImpl;

    private EditInspectionFragmentBuilder(ActivityComponent appComponent, EditInspectionActivityComponent componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditInspectionSubcomponent(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for EditInspectionActivity. It returns an EditInspectionActivityComponent, the
   * parent type EditInspectionFragmentBuilder takes.
   */
  private static final class EditInspectionComponentBuilder implements EditInspectionActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private EditInspectionComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public EditInspectionActivitySubcomponent create(EditInspectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditInspectionActivityComponent(component, activity);
    }
  }

  /**
   * Sheet factory bound to one NewDamage activity subcomponent. Each create call yields a new
   * NewDamageFragmentSubcomponentImpl.
   */
  private static final class NewDamageFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final NewDamageComponentImpl componentImpl;

    private NewDamageFragmentBuilder(ActivityComponent appComponent, NewDamageComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewDamageFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for NewDamageActivity. It returns a NewDamageComponentImpl, the parent type
   * NewDamageFragmentBuilder takes.
   */
  private static final class NewDamageComponentBuilder implements NewDamageActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private NewDamageComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public NewDamageActivitySubcomponent create(NewDamageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewDamageComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Daily activity subcomponent. Each create call yields a new
   * DailyFragmentSubcomponentImpl.
   */
  private static final class DailyFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final DailyComponentImpl componentImpl;

    private DailyFragmentBuilder(ActivityComponent appComponent, DailyComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new DailyFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for DailyActivity. It returns a DailyComponentImpl, the parent type
   * DailyFragmentBuilder takes.
   */
  private static final class DailyComponentBuilder implements DailyActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private DailyComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public DailyActivitySubcomponent create(DailyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DailyComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one ChooseInspections activity subcomponent. Each create call yields a
   * new ChooseInspectionsFragmentSubcomponentImpl.
   */
  private static final class ChooseInspectionsFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final ChooseInspectionsComponentImpl componentImpl;

    private ChooseInspectionsFragmentBuilder(ActivityComponent appComponent, ChooseInspectionsComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChooseInspectionsFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for ChooseInspectionsActivity. It returns a ChooseInspectionsComponentImpl,
   * the parent type ChooseInspectionsFragmentBuilder takes.
   */
  private static final class ChooseInspectionsComponentBuilder implements ChooseInspectionsActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private ChooseInspectionsComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public ChooseInspectionsActivitySubcomponent create(ChooseInspectionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChooseInspectionsComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one NewForm activity subcomponent. Each create call yields a new
   * NewFormSubcomponent.
   */
  private static final class NewFormFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final NewFormActivityInjector componentImpl;

    private NewFormFragmentBuilder(ActivityComponent appComponent, NewFormActivityInjector componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewFormSubcomponent(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for NewFormActivity. It returns a NewFormActivityInjector, the parent type
   * NewFormFragmentBuilder takes.
   */
  private static final class NewFormComponentBuilder implements NewFormActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private NewFormComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public NewFormActivitySubcomponent create(NewFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewFormActivityInjector(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Workspaces activity subcomponent. Each create call yields a new
   * WorkspacesSubcomponent.
   */
  private static final class WorkspacesFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final WorkspacesActivityInjector componentImpl;

    private WorkspacesFragmentBuilder(ActivityComponent appComponent, WorkspacesActivityInjector componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new WorkspacesSubcomponent(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for WorkspacesActivity. It returns a WorkspacesActivityInjector, the parent type
   * WorkspacesFragmentBuilder takes.
   */
  private static final class WorkspacesComponentBuilder implements WorkspacesActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private WorkspacesComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public WorkspacesActivitySubcomponent create(WorkspacesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WorkspacesActivityInjector(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Chat activity subcomponent. Each create call yields a new
   * ChatSubcomponent.
   */
  private static final class ChatFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final ChatActivityInjector componentImpl;

    private ChatFragmentBuilder(ActivityComponent appComponent, ChatActivityInjector componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatSubcomponent(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for ChatActivity. It returns a ChatActivityInjector, the parent type
   * ChatFragmentBuilder takes.
   */
  private static final class ChatComponentBuilder implements ChatActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private ChatComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public ChatActivitySubcomponent create(ChatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatActivityInjector(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Dashboard activity subcomponent. Each create call yields a new
   * DashboardSubcomponentImpl.
   */
  private static final class DashboardFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final DashboardComponentImpl componentImpl;

    private DashboardFragmentBuilder(ActivityComponent appComponent, DashboardComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for DashboardActivity. It returns a DashboardComponentImpl, the parent type
   * DashboardFragmentBuilder takes.
   */
  private static final class DashboardComponentBuilder implements DashboardActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private DashboardComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public DashboardActivitySubcomponent create(DashboardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DashboardComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one RoutePlanning activity subcomponent. Each create call yields a new
   * RoutePlanningSubcomponentImpl.
   */
  private static final class RoutePlanningFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final RoutePlanningComponentImpl componentImpl;

    private RoutePlanningFragmentBuilder(ActivityComponent appComponent, RoutePlanningComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      // This factory's subcomponent type is RoutePlanningSubcomponentImpl, and its parent is a
      // RoutePlanningComponentImpl, not a details-named type.
      return new RoutePlanningSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for RoutePlanningDetailsActivity. A null activity throws before the component
   * is built.
   */
  private static final class RoutePlanningDetailsComponentBuilder implements RoutePlanningDetailsActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private RoutePlanningDetailsComponentBuilder(ActivityComponent component) {
      this.component = component;
    }

    @Override
    public RoutePlanningDetailsActivitySubcomponent create(RoutePlanningDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      // The details activity receives a RoutePlanningComponentImpl, the same parent type that
      // RoutePlanningFragmentBuilder takes.
      return new RoutePlanningComponentImpl(component, activity);
    }
  }

  /**
   * Holds one component per activity type (About, Instruction and EditInspection), each paired with
   * its own factory and injector for WorkStatusBottomSheet. The three sets differ only in the
   * activity type they accept, so a change to one should be repeated in the other two.
   */

  /**
   * Injects an AboutActivity with a dispatching injector built from the map below. A
   * WorkStatusBottomSheet resolved through this injector is served by AboutInjectorFactory, not by
   * the parent ActivityComponent.
   */
  private static final class AboutActivityComponent implements AboutActivitySubcomponent {
    /**
     * Not final because initProvider assigns it from the constructor. createBindings reads it, so
     * the binding map must only be built after construction has finished. Otherwise the
     * WorkStatusBottomSheet entry would hold null.
     */
    private Provider workStatusBottomSheetFactoryProvider;
    /**
     * Self-reference for the anonymous provider below. Inside that provider `this` names the
     * provider itself, so this field is how it hands the enclosing component to the factory. Field
     * initializers run before the constructor body, so the field is already set when initProvider
     * runs.
     */
    private final AboutActivityComponent aboutActivityComponent = this;
    private final ActivityComponent activityComponent;

    private AboutActivityComponent(ActivityComponent activityComponent, AboutActivity activity) {
      this.activityComponent = activityComponent;
      this.initProvider(activity);
    }

    /**
     * Builds a new binding map on every call. Each injection of the activity therefore gets its
     * own map instead of one shared across instances.
     */
    private DispatchingAndroidInjector injector() {
      return DispatchingAndroidInjector_Factory.newInstance(this.createBindings(), ImmutableMap.of());
    }

    /**
     * The provider reads activityComponent and aboutActivityComponent only when get() runs, not
     * when it is created. Each get() returns a new factory; nothing is cached between calls.
     */
    private void initProvider(AboutActivity activity) {
      this.workStatusBottomSheetFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new AboutInjectorFactory(activityComponent, aboutActivityComponent);
        }
      };
    }

    /**
     * The activity receives the dispatching injector. Types later resolved through it, such as
     * WorkStatusBottomSheet, are looked up in this component's map.
     */
    private AboutActivity injectAboutActivity(AboutActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, this.injector());
      return activity;
    }

    // Binds each injectable type to the provider of its injector factory.
    private Map createBindings() {
      // The argument 53 equals the number of entries chained here. Adding or removing a binding
      // leaves the two out of step unless the number changes too. Every entry comes from the
      // parent ActivityComponent except WorkStatusBottomSheet, which uses this component's own
      // provider.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, this.activityComponent.routePlanningDetailsProvider).put(DashboardActivity.class, this.activityComponent.dashboardProvider).put(ChatActivity.class, this.activityComponent.chatProvider).put(WorkspacesActivity.class, this.activityComponent.workspacesProvider).put(NewFormActivity.class, this.activityComponent.newFormProvider).put(ChooseInspectionsActivity.class, this.activityComponent.chooseInspectionsProvider).put(DailyActivity.class, this.activityComponent.dailyProvider).put(NewDamageActivity.class, this.activityComponent.newDamageProvider).put(EditInspectionActivity.class, this.activityComponent.editInspectionProvider).put(InstructionActivity.class, this.activityComponent.instructionProvider).put(AboutActivity.class, this.activityComponent.aboutProvider).put(SettingsActivity.class, this.activityComponent.settingsProvider).put(DestinationDetailsActivity.class, this.activityComponent.destinationDetailsProvider).put(AddAutocompleteActivity.class, this.activityComponent.addAutocompleteProvider).put(RouteDetailsActivity.class, this.activityComponent.routeDetailsProvider).put(SelectDriverActivity.class, this.activityComponent.selectDriverProvider).put(WorktimeActivity.class, this.activityComponent.worktimeProvider).put(DChangeTypeActivity.class, this.activityComponent.dChangeTypeProvider).put(CarSharingMainActivity.class, this.activityComponent.carSharingMainProvider).put(FuelCreateActivity.class, this.activityComponent.fuelCreateProvider).put(TelsaRenListActivity.class, this.activityComponent.telsaRenListProvider).put(SamlActivity.class, this.activityComponent.samlProvider).put(CompletedRoutesActivity.class, this.activityComponent.completedRoutesProvider).put(TachographDownloadActivity.class, this.activityComponent.tachographDownloadProvider).put(LanguageActivity.class, this.activityComponent.languageProvider).put(VehicleRemovalActivity.class, this.activityComponent.vehicleRemovalProvider).put(NavigationAppActivity.class, this.activityComponent.navigationAppProvider).put(MeasurementsActivity.class, this.activityComponent.measurementsProvider).put(CarSharingHistoryActivity.class, this.activityComponent.carSharingHistoryProvider).put(CreateChatActivity.class, this.activityComponent.createChatProvider).put(EvvoLinActivity.class, this.activityComponent.evvoLinProvider).put(ChangeTypeActivity.class, this.activityComponent.changeTypeProvider).put(NewClientActivity.class, this.activityComponent.newClientProvider).put(ZenreRoActivity.class, this.activityComponent.zenreRoProvider).put(WorkPeriodsActivity.class, this.activityComponent.workPeriodsProvider).put(AdminCarSelectActivity.class, this.activityComponent.adminCarSelectProvider).put(FormDetailsActivity.class, this.activityComponent.formDetailsProvider).put(AddProjectActivity.class, this.activityComponent.addProjectProvider).put(AddClientActivity.class, this.activityComponent.addClientProvider).put(ChooseFormActivity.class, this.activityComponent.chooseFormProvider).put(SearchDestinationActivity.class, this.activityComponent.searchDestinationProvider).put(CarSharingCreateActivity.class, this.activityComponent.carSharingCreateProvider).put(BookingEditActivity.class, this.activityComponent.bookingEditProvider).put(CarSharingPlaceActivity.class, this.activityComponent.carSharingPlaceProvider).put(CameraActivity.class, this.activityComponent.cameraProvider).put(ScannerActivity.class, this.activityComponent.scannerProvider).put(CameraPreview.class, this.activityComponent.cameraPreviewProvider).put(CropPreviewActivity.class, this.activityComponent.cropPreviewProvider).put(SendLocationActivity.class, this.activityComponent.sendLocationProvider).put(DarkModeActivity.class, this.activityComponent.darkModeProvider).put(DailyShiftReportActivity.class, this.activityComponent.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, this.workStatusBottomSheetFactoryProvider).put(ProfileActivity.class, this.activityComponent.profileProvider).build();
    }

    public void inject(AboutActivity activity) {
      this.injectAboutActivity(activity);
    }
  }

  /**
   * Creates one AboutInjector per bottom sheet, tying it to both the parent ActivityComponent and
   * the AboutActivityComponent that produced this factory.
   */
  private static final class AboutInjectorFactory implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent activityComponent;
    private final AboutActivityComponent aboutActivityComponent;

    /**
     * Returns a new injector for every sheet passed in; no injector is reused across sheets.
     */
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      Preconditions.checkNotNull(bottomSheet);
      return new AboutInjector(this.activityComponent, this.aboutActivityComponent, bottomSheet);
    }

    private AboutInjectorFactory(ActivityComponent activityComponent, AboutActivityComponent aboutActivityComponent) {
      this.activityComponent = activityComponent;
      this.aboutActivityComponent = aboutActivityComponent;
    }
  }

  /**
   * Injects a WorkStatusBottomSheet shown from an AboutActivity, giving the sheet its own
   * ContentStore backed by a new PlanningRepository.
   */
  private static final class AboutInjector implements WorkStatusBottomSheetSubcomponent {
    private final AboutInjector aboutInjector = this;
    private final ActivityComponent activityComponent;
    private final AboutActivityComponent aboutActivityComponent;

    public void inject(WorkStatusBottomSheet bottomSheet) {
      this.injectWorkStatusBottomSheet(bottomSheet);
    }

    /**
     * Each injection passes a newly built ContentStore. Injecting the same sheet a second time
     * hands it another new store, not the first one.
     */
    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet bottomSheet) {
      ContentInjector.injectContentStore(bottomSheet, this.contentStore());
      return bottomSheet;
    }

    /**
     * The store and its repository are created per call and never shared between sheets. Only the
     * planning API is taken from the parent ActivityComponent.
     */
    private ContentStore contentStore() {
      return new ContentStore(this.planningRepository());
    }

    private PlanningRepository planningRepository() {
      return new PlanningRepository(this.activityComponent.context());
    }

    private AboutInjector(ActivityComponent activityComponent, AboutActivityComponent aboutActivityComponent, WorkStatusBottomSheet bottomSheet) {
      this.activityComponent = activityComponent;
      this.aboutActivityComponent = aboutActivityComponent;
    }
  }

  /**
   * Same structure as AboutActivityComponent, for InstructionActivity. A WorkStatusBottomSheet
   * resolved here is served by InstructionInjectorFactory.
   */
  private static final class InstructionActivityComponent implements InstructionActivitySubcomponent {
    private Provider workStatusBottomSheetFactoryProvider;
    /**
     * Self-reference used by the anonymous provider, which cannot pass the enclosing component as
     * `this`. It is set before the constructor body calls initProvider.
     */
    private final InstructionActivityComponent instructionActivityComponent = this;
    private final ActivityComponent activityComponent;

    private InstructionActivityComponent(ActivityComponent activityComponent, InstructionActivity activity) {
      this.activityComponent = activityComponent;
      this.initProvider(activity);
    }

    /**
     * A new binding map is built on every call.
     */
    private DispatchingAndroidInjector injector() {
      return DispatchingAndroidInjector_Factory.newInstance(this.createBindings(), ImmutableMap.of());
    }

    /**
     * The provider reads its captured fields only when get() runs, and each call builds a new
     * factory.
     */
    private void initProvider(InstructionActivity activity) {
      this.workStatusBottomSheetFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new InstructionInjectorFactory(activityComponent, instructionActivityComponent);
        }
      };
    }

    private InstructionActivity injectInstructionActivity(InstructionActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, this.injector());
      return activity;
    }

    // Binds each injectable type to the provider of its injector factory.
    private Map createBindings() {
      // The argument 53 equals the number of entries chained here, as in AboutActivityComponent.
      // Only the WorkStatusBottomSheet entry points at this component's provider; the rest come
      // from the parent ActivityComponent.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, this.activityComponent.routePlanningDetailsProvider).put(DashboardActivity.class, this.activityComponent.dashboardProvider).put(ChatActivity.class, this.activityComponent.chatProvider).put(WorkspacesActivity.class, this.activityComponent.workspacesProvider).put(NewFormActivity.class, this.activityComponent.newFormProvider).put(ChooseInspectionsActivity.class, this.activityComponent.chooseInspectionsProvider).put(DailyActivity.class, this.activityComponent.dailyProvider).put(NewDamageActivity.class, this.activityComponent.newDamageProvider).put(EditInspectionActivity.class, this.activityComponent.editInspectionProvider).put(InstructionActivity.class, this.activityComponent.instructionProvider).put(AboutActivity.class, this.activityComponent.aboutProvider).put(SettingsActivity.class, this.activityComponent.settingsProvider).put(DestinationDetailsActivity.class, this.activityComponent.destinationDetailsProvider).put(AddAutocompleteActivity.class, this.activityComponent.addAutocompleteProvider).put(RouteDetailsActivity.class, this.activityComponent.routeDetailsProvider).put(SelectDriverActivity.class, this.activityComponent.selectDriverProvider).put(WorktimeActivity.class, this.activityComponent.worktimeProvider).put(DChangeTypeActivity.class, this.activityComponent.dChangeTypeProvider).put(CarSharingMainActivity.class, this.activityComponent.carSharingMainProvider).put(FuelCreateActivity.class, this.activityComponent.fuelCreateProvider).put(TelsaRenListActivity.class, this.activityComponent.telsaRenListProvider).put(SamlActivity.class, this.activityComponent.samlProvider).put(CompletedRoutesActivity.class, this.activityComponent.completedRoutesProvider).put(TachographDownloadActivity.class, this.activityComponent.tachographDownloadProvider).put(LanguageActivity.class, this.activityComponent.languageProvider).put(VehicleRemovalActivity.class, this.activityComponent.vehicleRemovalProvider).put(NavigationAppActivity.class, this.activityComponent.navigationAppProvider).put(MeasurementsActivity.class, this.activityComponent.measurementsProvider).put(CarSharingHistoryActivity.class, this.activityComponent.carSharingHistoryProvider).put(CreateChatActivity.class, this.activityComponent.createChatProvider).put(EvvoLinActivity.class, this.activityComponent.evvoLinProvider).put(ChangeTypeActivity.class, this.activityComponent.changeTypeProvider).put(NewClientActivity.class, this.activityComponent.newClientProvider).put(ZenreRoActivity.class, this.activityComponent.zenreRoProvider).put(WorkPeriodsActivity.class, this.activityComponent.workPeriodsProvider).put(AdminCarSelectActivity.class, this.activityComponent.adminCarSelectProvider).put(FormDetailsActivity.class, this.activityComponent.formDetailsProvider).put(AddProjectActivity.class, this.activityComponent.addProjectProvider).put(AddClientActivity.class, this.activityComponent.addClientProvider).put(ChooseFormActivity.class, this.activityComponent.chooseFormProvider).put(SearchDestinationActivity.class, this.activityComponent.searchDestinationProvider).put(CarSharingCreateActivity.class, this.activityComponent.carSharingCreateProvider).put(BookingEditActivity.class, this.activityComponent.bookingEditProvider).put(CarSharingPlaceActivity.class, this.activityComponent.carSharingPlaceProvider).put(CameraActivity.class, this.activityComponent.cameraProvider).put(ScannerActivity.class, this.activityComponent.scannerProvider).put(CameraPreview.class, this.activityComponent.cameraPreviewProvider).put(CropPreviewActivity.class, this.activityComponent.cropPreviewProvider).put(SendLocationActivity.class, this.activityComponent.sendLocationProvider).put(DarkModeActivity.class, this.activityComponent.darkModeProvider).put(DailyShiftReportActivity.class, this.activityComponent.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, this.workStatusBottomSheetFactoryProvider).put(ProfileActivity.class, this.activityComponent.profileProvider).build();
    }

    public void inject(InstructionActivity activity) {
      this.injectInstructionActivity(activity);
    }
  }

  /**
   * Creates one InstructionInjector per bottom sheet shown from an InstructionActivity.
   */
  private static final class InstructionInjectorFactory implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent activityComponent;
    private final InstructionActivityComponent instructionActivityComponent;

    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      Preconditions.checkNotNull(bottomSheet);
      return new InstructionInjector(this.activityComponent, this.instructionActivityComponent, bottomSheet);
    }

    private InstructionInjectorFactory(ActivityComponent activityComponent, InstructionActivityComponent instructionActivityComponent) {
      this.activityComponent = activityComponent;
      this.instructionActivityComponent = instructionActivityComponent;
    }
  }

  /**
   * Gives each WorkStatusBottomSheet its own ContentStore and PlanningRepository. Only the
   * planning API comes from the parent ActivityComponent.
   */
  private static final class InstructionInjector implements WorkStatusBottomSheetSubcomponent {
    private final InstructionInjector instructionInjector = this;
    private final ActivityComponent activityComponent;
    private final InstructionActivityComponent instructionActivityComponent;

    public void inject(WorkStatusBottomSheet bottomSheet) {
      this.injectWorkStatusBottomSheet(bottomSheet);
    }

    /**
     * A fresh store is built for every injection, including repeated injections of the same sheet.
     */
    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet bottomSheet) {
      ContentInjector.injectContentStore(bottomSheet, this.contentStore());
      return bottomSheet;
    }

    private ContentStore contentStore() {
      return new ContentStore(this.planningRepository());
    }

    private PlanningRepository planningRepository() {
      return new PlanningRepository(this.activityComponent.context());
    }

    private InstructionInjector(ActivityComponent activityComponent, InstructionActivityComponent instructionActivityComponent, WorkStatusBottomSheet bottomSheet) {
      this.activityComponent = activityComponent;
      this.instructionActivityComponent = instructionActivityComponent;
    }
  }

  /**
   * Same structure as AboutActivityComponent, for EditInspectionActivity. A WorkStatusBottomSheet
   * resolved here is served by EditInspectionInjectorFactory.
   */
  private static final class EditInspectionActivityComponent implements EditInspectionActivitySubcomponent {
    private Provider workStatusBottomSheetFactoryProvider;
    /**
     * Self-reference used by the anonymous provider, which cannot pass the enclosing component as
     * `this`. It is set before the constructor body calls initProvider.
     */
    private final EditInspectionActivityComponent editInspectionActivityComponent = this;
    private final ActivityComponent activityComponent;

    private EditInspectionActivityComponent(ActivityComponent activityComponent, EditInspectionActivity activity) {
      this.activityComponent = activityComponent;
      this.initProvider(activity);
    }

    /**
     * A new binding map is built on every call.
     */
    private DispatchingAndroidInjector injector() {
      return DispatchingAndroidInjector_Factory.newInstance(this.createBindings(), ImmutableMap.of());
    }

    /**
     * The provider reads its captured fields only when get() runs, and each call builds a new
     * factory.
     */
    private void initProvider(EditInspectionActivity activity) {
      this.workStatusBottomSheetFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new EditInspectionInjectorFactory(activityComponent, editInspectionActivityComponent);
        }
      };
    }

    private EditInspectionActivity injectEditInspectionActivity(EditInspectionActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, this.injector());
      return activity;
    }

    // Binds each injectable type to the provider of its injector factory.
    private Map createBindings() {
      // The argument 53 equals the number of entries chained here, as in the other two components.
      // Only the WorkStatusBottomSheet entry points at this component's provider; the rest come
      // from the parent ActivityComponent.
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, this.activityComponent.routePlanningDetailsProvider).put(DashboardActivity.class, this.activityComponent.dashboardProvider).put(ChatActivity.class, this.activityComponent.chatProvider).put(WorkspacesActivity.class, this.activityComponent.workspacesProvider).put(NewFormActivity.class, this.activityComponent.newFormProvider).put(ChooseInspectionsActivity.class, this.activityComponent.chooseInspectionsProvider).put(DailyActivity.class, this.activityComponent.dailyProvider).put(NewDamageActivity.class, this.activityComponent.newDamageProvider).put(EditInspectionActivity.class, this.activityComponent.editInspectionProvider).put(InstructionActivity.class, this.activityComponent.instructionProvider).put(AboutActivity.class, this.activityComponent.aboutProvider).put(SettingsActivity.class, this.activityComponent.settingsProvider).put(DestinationDetailsActivity.class, this.activityComponent.destinationDetailsProvider).put(AddAutocompleteActivity.class, this.activityComponent.addAutocompleteProvider).put(RouteDetailsActivity.class, this.activityComponent.routeDetailsProvider).put(SelectDriverActivity.class, this.activityComponent.selectDriverProvider).put(WorktimeActivity.class, this.activityComponent.worktimeProvider).put(DChangeTypeActivity.class, this.activityComponent.dChangeTypeProvider).put(CarSharingMainActivity.class, this.activityComponent.carSharingMainProvider).put(FuelCreateActivity.class, this.activityComponent.fuelCreateProvider).put(TelsaRenListActivity.class, this.activityComponent.telsaRenListProvider).put(SamlActivity.class, this.activityComponent.samlProvider).put(CompletedRoutesActivity.class, this.activityComponent.completedRoutesProvider).put(TachographDownloadActivity.class, this.activityComponent.tachographDownloadProvider).put(LanguageActivity.class, this.activityComponent.languageProvider).put(VehicleRemovalActivity.class, this.activityComponent.vehicleRemovalProvider).put(NavigationAppActivity.class, this.activityComponent.navigationAppProvider).put(MeasurementsActivity.class, this.activityComponent.measurementsProvider).put(CarSharingHistoryActivity.class, this.activityComponent.carSharingHistoryProvider).put(CreateChatActivity.class, this.activityComponent.createChatProvider).put(EvvoLinActivity.class, this.activityComponent.evvoLinProvider).put(ChangeTypeActivity.class, this.activityComponent.changeTypeProvider).put(NewClientActivity.class, this.activityComponent.newClientProvider).put(ZenreRoActivity.class, this.activityComponent.zenreRoProvider).put(WorkPeriodsActivity.class, this.activityComponent.workPeriodsProvider).put(AdminCarSelectActivity.class, this.activityComponent.adminCarSelectProvider).put(FormDetailsActivity.class, this.activityComponent.formDetailsProvider).put(AddProjectActivity.class, this.activityComponent.addProjectProvider).put(AddClientActivity.class, this.activityComponent.addClientProvider).put(ChooseFormActivity.class, this.activityComponent.chooseFormProvider).put(SearchDestinationActivity.class, this.activityComponent.searchDestinationProvider).put(CarSharingCreateActivity.class, this.activityComponent.carSharingCreateProvider).put(BookingEditActivity.class, this.activityComponent.bookingEditProvider).put(CarSharingPlaceActivity.class, this.activityComponent.carSharingPlaceProvider).put(CameraActivity.class, this.activityComponent.cameraProvider).put(ScannerActivity.class, this.activityComponent.scannerProvider).put(CameraPreview.class, this.activityComponent.cameraPreviewProvider).put(CropPreviewActivity.class, this.activityComponent.cropPreviewProvider).put(SendLocationActivity.class, this.activityComponent.sendLocationProvider).put(DarkModeActivity.class, this.activityComponent.darkModeProvider).put(DailyShiftReportActivity.class, this.activityComponent.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, this.workStatusBottomSheetFactoryProvider).put(ProfileActivity.class, this.activityComponent.profileProvider).build();
    }

    public void inject(EditInspectionActivity activity) {
      this.injectEditInspectionActivity(activity);
    }
  }

  /**
   * Creates one EditInspectionSubcomponent per bottom sheet shown from an EditInspectionActivity.
   */
  private static final class EditInspectionInjectorFactory implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent activityComponent;
    private final EditInspectionActivityComponent editInspectionActivityComponent;

    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet bottomSheet) {
      Preconditions.checkNotNull(bottomSheet);
      // The returned type plays the same role that AboutInjector and InstructionInjector play for
      // the other two activities.
      return new EditInspectionSubcomponent(this.activityComponent, this.editInspectionActivityComponent, bottomSheet);
    }

    private EditInspectionInjectorFactory(ActivityComponent activityComponent, EditInspectionActivityComponent editInspectionActivityComponent) {
      this.activityComponent = activityComponent;
      this.editInspectionActivityComponent = editInspectionActivityComponent;
    }
  }

  /**
   * Bottom-sheet injector for EditInspectionActivity, matching AboutInjector and
   * InstructionInjector. Each sheet gets its own ContentStore built on a new PlanningRepository.
   */
  private static final class EditInspectionSubcomponent implements WorkStatusBottomSheetSubcomponent {
    private final EditInspectionSubcomponent editInspectionSubcomponent = this;
    private final ActivityComponent activityComponent;
    private final EditInspectionActivityComponent editInspectionActivityComponent;

    public void inject(WorkStatusBottomSheet bottomSheet) {
      this.injectWorkStatusBottomSheet(bottomSheet);
    }

    /**
     * A fresh store is built for every injection, including repeated injections of the same sheet.
     */
    private WorkStatusBottomSheet injectWorkStatusBottomSheet(WorkStatusBottomSheet bottomSheet) {
      ContentInjector.injectContentStore(bottomSheet, this.contentStore());
      return bottomSheet;
    }

    private ContentStore contentStore() {
      return new ContentStore(this.planningRepository());
    }

    private PlanningRepository planningRepository() {
      return new PlanningRepository(this.activityComponent.context());
    }

    private EditInspectionSubcomponent(ActivityComponent activityComponent, EditInspectionActivityComponent editInspectionActivityComponent, WorkStatusBottomSheet bottomSheet) {
      this.activityComponent = activityComponent;
      this.editInspectionActivityComponent = editInspectionActivityComponent;
    }
  }

  // dagger.android subcomponents of the graph, one per injectable type; ProfileActivity's is Descriptive.
  interface RoutePlanningDetailsActivitySubcomponent extends AndroidInjector<RoutePlanningDetailsActivity> { interface Factory extends AndroidInjector.Factory<RoutePlanningDetailsActivity> {} }
  interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> { interface Factory extends AndroidInjector.Factory<DashboardActivity> {} }
  interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> { interface Factory extends AndroidInjector.Factory<ChatActivity> {} }
  interface WorkspacesActivitySubcomponent extends AndroidInjector<WorkspacesActivity> { interface Factory extends AndroidInjector.Factory<WorkspacesActivity> {} }
  interface NewFormActivitySubcomponent extends AndroidInjector<NewFormActivity> { interface Factory extends AndroidInjector.Factory<NewFormActivity> {} }
  interface ChooseInspectionsActivitySubcomponent extends AndroidInjector<ChooseInspectionsActivity> { interface Factory extends AndroidInjector.Factory<ChooseInspectionsActivity> {} }
  interface DailyActivitySubcomponent extends AndroidInjector<DailyActivity> { interface Factory extends AndroidInjector.Factory<DailyActivity> {} }
  interface NewDamageActivitySubcomponent extends AndroidInjector<NewDamageActivity> { interface Factory extends AndroidInjector.Factory<NewDamageActivity> {} }
  interface EditInspectionActivitySubcomponent extends AndroidInjector<EditInspectionActivity> { interface Factory extends AndroidInjector.Factory<EditInspectionActivity> {} }
  interface InstructionActivitySubcomponent extends AndroidInjector<InstructionActivity> { interface Factory extends AndroidInjector.Factory<InstructionActivity> {} }
  interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> { interface Factory extends AndroidInjector.Factory<AboutActivity> {} }
  interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> { interface Factory extends AndroidInjector.Factory<SettingsActivity> {} }
  interface DestinationDetailsActivitySubcomponent extends AndroidInjector<DestinationDetailsActivity> { interface Factory extends AndroidInjector.Factory<DestinationDetailsActivity> {} }
  interface AddAutocompleteActivitySubcomponent extends AndroidInjector<AddAutocompleteActivity> { interface Factory extends AndroidInjector.Factory<AddAutocompleteActivity> {} }
  interface RouteDetailsActivitySubcomponent extends AndroidInjector<RouteDetailsActivity> { interface Factory extends AndroidInjector.Factory<RouteDetailsActivity> {} }
  interface SelectDriverActivitySubcomponent extends AndroidInjector<SelectDriverActivity> { interface Factory extends AndroidInjector.Factory<SelectDriverActivity> {} }
  interface WorktimeActivitySubcomponent extends AndroidInjector<WorktimeActivity> { interface Factory extends AndroidInjector.Factory<WorktimeActivity> {} }
  interface DChangeTypeActivitySubcomponent extends AndroidInjector<DChangeTypeActivity> { interface Factory extends AndroidInjector.Factory<DChangeTypeActivity> {} }
  interface CarSharingMainActivitySubcomponent extends AndroidInjector<CarSharingMainActivity> { interface Factory extends AndroidInjector.Factory<CarSharingMainActivity> {} }
  interface FuelCreateActivitySubcomponent extends AndroidInjector<FuelCreateActivity> { interface Factory extends AndroidInjector.Factory<FuelCreateActivity> {} }
  interface TelsaRenListActivitySubcomponent extends AndroidInjector<TelsaRenListActivity> { interface Factory extends AndroidInjector.Factory<TelsaRenListActivity> {} }
  interface SamlActivitySubcomponent extends AndroidInjector<SamlActivity> { interface Factory extends AndroidInjector.Factory<SamlActivity> {} }
  interface CompletedRoutesActivitySubcomponent extends AndroidInjector<CompletedRoutesActivity> { interface Factory extends AndroidInjector.Factory<CompletedRoutesActivity> {} }
  interface TachographDownloadActivitySubcomponent extends AndroidInjector<TachographDownloadActivity> { interface Factory extends AndroidInjector.Factory<TachographDownloadActivity> {} }
  interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> { interface Factory extends AndroidInjector.Factory<LanguageActivity> {} }
  interface VehicleRemovalActivitySubcomponent extends AndroidInjector<VehicleRemovalActivity> { interface Factory extends AndroidInjector.Factory<VehicleRemovalActivity> {} }
  interface NavigationAppActivitySubcomponent extends AndroidInjector<NavigationAppActivity> { interface Factory extends AndroidInjector.Factory<NavigationAppActivity> {} }
  interface MeasurementsActivitySubcomponent extends AndroidInjector<MeasurementsActivity> { interface Factory extends AndroidInjector.Factory<MeasurementsActivity> {} }
  interface CarSharingHistoryActivitySubcomponent extends AndroidInjector<CarSharingHistoryActivity> { interface Factory extends AndroidInjector.Factory<CarSharingHistoryActivity> {} }
  interface CreateChatActivitySubcomponent extends AndroidInjector<CreateChatActivity> { interface Factory extends AndroidInjector.Factory<CreateChatActivity> {} }
  interface EvvoLinActivitySubcomponent extends AndroidInjector<EvvoLinActivity> { interface Factory extends AndroidInjector.Factory<EvvoLinActivity> {} }
  interface ChangeTypeActivitySubcomponent extends AndroidInjector<ChangeTypeActivity> { interface Factory extends AndroidInjector.Factory<ChangeTypeActivity> {} }
  interface NewClientActivitySubcomponent extends AndroidInjector<NewClientActivity> { interface Factory extends AndroidInjector.Factory<NewClientActivity> {} }
  interface ZenreRoActivitySubcomponent extends AndroidInjector<ZenreRoActivity> { interface Factory extends AndroidInjector.Factory<ZenreRoActivity> {} }
  interface WorkPeriodsActivitySubcomponent extends AndroidInjector<WorkPeriodsActivity> { interface Factory extends AndroidInjector.Factory<WorkPeriodsActivity> {} }
  interface AdminCarSelectActivitySubcomponent extends AndroidInjector<AdminCarSelectActivity> { interface Factory extends AndroidInjector.Factory<AdminCarSelectActivity> {} }
  interface FormDetailsActivitySubcomponent extends AndroidInjector<FormDetailsActivity> { interface Factory extends AndroidInjector.Factory<FormDetailsActivity> {} }
  interface AddProjectActivitySubcomponent extends AndroidInjector<AddProjectActivity> { interface Factory extends AndroidInjector.Factory<AddProjectActivity> {} }
  interface AddClientActivitySubcomponent extends AndroidInjector<AddClientActivity> { interface Factory extends AndroidInjector.Factory<AddClientActivity> {} }
  interface ChooseFormActivitySubcomponent extends AndroidInjector<ChooseFormActivity> { interface Factory extends AndroidInjector.Factory<ChooseFormActivity> {} }
  interface SearchDestinationActivitySubcomponent extends AndroidInjector<SearchDestinationActivity> { interface Factory extends AndroidInjector.Factory<SearchDestinationActivity> {} }
  interface CarSharingCreateActivitySubcomponent extends AndroidInjector<CarSharingCreateActivity> { interface Factory extends AndroidInjector.Factory<CarSharingCreateActivity> {} }
  interface BookingEditActivitySubcomponent extends AndroidInjector<BookingEditActivity> { interface Factory extends AndroidInjector.Factory<BookingEditActivity> {} }
  interface CarSharingPlaceActivitySubcomponent extends AndroidInjector<CarSharingPlaceActivity> { interface Factory extends AndroidInjector.Factory<CarSharingPlaceActivity> {} }
  interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> { interface Factory extends AndroidInjector.Factory<CameraActivity> {} }
  interface ScannerActivitySubcomponent extends AndroidInjector<ScannerActivity> { interface Factory extends AndroidInjector.Factory<ScannerActivity> {} }
  interface CameraPreviewSubcomponent extends AndroidInjector<CameraPreview> { interface Factory extends AndroidInjector.Factory<CameraPreview> {} }
  interface CropPreviewActivitySubcomponent extends AndroidInjector<CropPreviewActivity> { interface Factory extends AndroidInjector.Factory<CropPreviewActivity> {} }
  interface SendLocationActivitySubcomponent extends AndroidInjector<SendLocationActivity> { interface Factory extends AndroidInjector.Factory<SendLocationActivity> {} }
  interface DarkModeActivitySubcomponent extends AndroidInjector<DarkModeActivity> { interface Factory extends AndroidInjector.Factory<DarkModeActivity> {} }
  interface DailyShiftReportActivitySubcomponent extends AndroidInjector<DailyShiftReportActivity> { interface Factory extends AndroidInjector.Factory<DailyShiftReportActivity> {} }
  interface WorkStatusBottomSheetSubcomponent extends AndroidInjector<WorkStatusBottomSheet> { interface Factory extends AndroidInjector.Factory<WorkStatusBottomSheet> {} }

  /**
   * Injects a ChooseInspectionsActivity, with the same structure as AboutActivityComponent. A
   * WorkStatusBottomSheet resolved through its injector is served by ChooseInspectionsFragmentBuilder.
   */
  private static final class ChooseInspectionsComponentImpl implements ChooseInspectionsActivitySubcomponent {
    private final ChooseInspectionsComponentImpl self = this;
    private final ActivityComponent component;
    private final Provider workStatusBottomSheetFactoryProvider;

    private ChooseInspectionsComponentImpl(ActivityComponent component, ChooseInspectionsActivity activity) {
      this.component = component;
      this.workStatusBottomSheetFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new ChooseInspectionsFragmentBuilder(component, self);
        }
      };
    }

    private Map createBindings() {
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, workStatusBottomSheetFactoryProvider).put(ProfileActivity.class, component.profileProvider).build();
    }

    @Override
    public void inject(ChooseInspectionsActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(createBindings(), ImmutableMap.of()));
    }
  }

  /**
   * Injects a WorkStatusBottomSheet shown from a ChooseInspectionsActivity, as AboutFragmentSubcomponentImpl does.
   */
  private static final class ChooseInspectionsFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final ActivityComponent appComponent;

    private ChooseInspectionsFragmentSubcomponentImpl(ActivityComponent appComponent, ChooseInspectionsComponentImpl componentImpl, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, new ContentStore(new PlanningRepository(appComponent.context())));
    }
  }

  /**
   * Injects a DailyActivity, with the same structure as AboutActivityComponent. A
   * WorkStatusBottomSheet resolved through its injector is served by DailyFragmentBuilder.
   */
  private static final class DailyComponentImpl implements DailyActivitySubcomponent {
    private final DailyComponentImpl self = this;
    private final ActivityComponent component;
    private final Provider workStatusBottomSheetFactoryProvider;

    private DailyComponentImpl(ActivityComponent component, DailyActivity activity) {
      this.component = component;
      this.workStatusBottomSheetFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new DailyFragmentBuilder(component, self);
        }
      };
    }

    private Map createBindings() {
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, workStatusBottomSheetFactoryProvider).put(ProfileActivity.class, component.profileProvider).build();
    }

    @Override
    public void inject(DailyActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(createBindings(), ImmutableMap.of()));
    }
  }

  /**
   * Injects a WorkStatusBottomSheet shown from a DailyActivity, as AboutFragmentSubcomponentImpl does.
   */
  private static final class DailyFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final ActivityComponent appComponent;

    private DailyFragmentSubcomponentImpl(ActivityComponent appComponent, DailyComponentImpl componentImpl, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, new ContentStore(new PlanningRepository(appComponent.context())));
    }
  }

  /**
   * Injects a NewDamageActivity, with the same structure as AboutActivityComponent. A
   * WorkStatusBottomSheet resolved through its injector is served by NewDamageFragmentBuilder.
   */
  private static final class NewDamageComponentImpl implements NewDamageActivitySubcomponent {
    private final NewDamageComponentImpl self = this;
    private final ActivityComponent component;
    private final Provider workStatusBottomSheetFactoryProvider;

    private NewDamageComponentImpl(ActivityComponent component, NewDamageActivity activity) {
      this.component = component;
      this.workStatusBottomSheetFactoryProvider = new Provider() {
        @Override
        public WorkStatusBottomSheetSubcomponent.Factory get() {
          return new NewDamageFragmentBuilder(component, self);
        }
      };
    }

    private Map createBindings() {
      return ImmutableMap.builderWithExpectedSize(53).put(RoutePlanningDetailsActivity.class, component.routePlanningDetailsProvider).put(DashboardActivity.class, component.dashboardProvider).put(ChatActivity.class, component.chatProvider).put(WorkspacesActivity.class, component.workspacesProvider).put(NewFormActivity.class, component.newFormProvider).put(ChooseInspectionsActivity.class, component.chooseInspectionsProvider).put(DailyActivity.class, component.dailyProvider).put(NewDamageActivity.class, component.newDamageProvider).put(EditInspectionActivity.class, component.editInspectionProvider).put(InstructionActivity.class, component.instructionProvider).put(AboutActivity.class, component.aboutProvider).put(SettingsActivity.class, component.settingsProvider).put(DestinationDetailsActivity.class, component.destinationDetailsProvider).put(AddAutocompleteActivity.class, component.addAutocompleteProvider).put(RouteDetailsActivity.class, component.routeDetailsProvider).put(SelectDriverActivity.class, component.selectDriverProvider).put(WorktimeActivity.class, component.worktimeProvider).put(DChangeTypeActivity.class, component.dChangeTypeProvider).put(CarSharingMainActivity.class, component.carSharingMainProvider).put(FuelCreateActivity.class, component.fuelCreateProvider).put(TelsaRenListActivity.class, component.telsaRenListProvider).put(SamlActivity.class, component.samlProvider).put(CompletedRoutesActivity.class, component.completedRoutesProvider).put(TachographDownloadActivity.class, component.tachographDownloadProvider).put(LanguageActivity.class, component.languageProvider).put(VehicleRemovalActivity.class, component.vehicleRemovalProvider).put(NavigationAppActivity.class, component.navigationAppProvider).put(MeasurementsActivity.class, component.measurementsProvider).put(CarSharingHistoryActivity.class, component.carSharingHistoryProvider).put(CreateChatActivity.class, component.createChatProvider).put(EvvoLinActivity.class, component.evvoLinProvider).put(ChangeTypeActivity.class, component.changeTypeProvider).put(NewClientActivity.class, component.newClientProvider).put(ZenreRoActivity.class, component.zenreRoProvider).put(WorkPeriodsActivity.class, component.workPeriodsProvider).put(AdminCarSelectActivity.class, component.adminCarSelectProvider).put(FormDetailsActivity.class, component.formDetailsProvider).put(AddProjectActivity.class, component.addProjectProvider).put(AddClientActivity.class, component.addClientProvider).put(ChooseFormActivity.class, component.chooseFormProvider).put(SearchDestinationActivity.class, component.searchDestinationProvider).put(CarSharingCreateActivity.class, component.carSharingCreateProvider).put(BookingEditActivity.class, component.bookingEditProvider).put(CarSharingPlaceActivity.class, component.carSharingPlaceProvider).put(CameraActivity.class, component.cameraProvider).put(ScannerActivity.class, component.scannerProvider).put(CameraPreview.class, component.cameraPreviewProvider).put(CropPreviewActivity.class, component.cropPreviewProvider).put(SendLocationActivity.class, component.sendLocationProvider).put(DarkModeActivity.class, component.darkModeProvider).put(DailyShiftReportActivity.class, component.dailyShiftReportProvider).put(WorkStatusBottomSheet.class, workStatusBottomSheetFactoryProvider).put(ProfileActivity.class, component.profileProvider).build();
    }

    @Override
    public void inject(NewDamageActivity activity) {
      ComponentMembersInjector.injectDispatchingAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(createBindings(), ImmutableMap.of()));
    }
  }

  /**
   * Injects a WorkStatusBottomSheet shown from a NewDamageActivity, as AboutFragmentSubcomponentImpl does.
   */
  private static final class NewDamageFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final ActivityComponent appComponent;

    private NewDamageFragmentSubcomponentImpl(ActivityComponent appComponent, NewDamageComponentImpl componentImpl, WorkStatusBottomSheet fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      ContentInjector.injectContentStore(instance, new ContentStore(new PlanningRepository(appComponent.context())));
    }
  }
}
