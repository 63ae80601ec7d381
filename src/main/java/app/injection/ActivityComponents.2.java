package app.injection;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import profile.ProfileActivitySubcomponent;
import app.workstatus.WorkStatusBottomSheet;

import com.lanmenia.app.app.App;
import com.lanmenia.app.app.AppMembersInjector;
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

// Dependency injection graph of the app: the root component and the per-screen injector factories.
public abstract class ActivityComponents {
  // Root component: keeps one injector factory provider per injectable screen.
  private static final class ActivityComponent implements AppComponent {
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
    return ContextFactory.provideContext(appModule, app);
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
        return new DestinationDetailsComponentBuilder(component);
      }
    };
    addAutocompleteProvider = new Provider() {
      @Override public AddAutocompleteActivitySubcomponent.Factory get() {
        return new AddAutocompleteComponentBuilder(component);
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
        return new DChangeTypeSubcomponentBuilder(component);
      }
    };
    carSharingMainProvider = new Provider() {
      @Override public CarSharingMainActivitySubcomponent.Factory get() {
        return new CarSharingMainSubcomponentBuilder(component);
      }
    };
    fuelCreateProvider = new Provider() {
      @Override public FuelCreateActivitySubcomponent.Factory get() {
        return new FuelCreateSubcomponentBuilder(component);
      }
    };
    telsaRenListProvider = new Provider() {
      @Override public TelsaRenListActivitySubcomponent.Factory get() {
        return new TelsaRenListSubcomponentBuilder(component);
      }
    };
    samlProvider = new Provider() {
      @Override public SamlActivitySubcomponent.Factory get() {
        return new SamlSubcomponentBuilder(component);
      }
    };
    completedRoutesProvider = new Provider() {
      @Override public CompletedRoutesActivitySubcomponent.Factory get() {
        return new CompletedRoutesSubcomponentBuilder(component);
      }
    };
    tachographDownloadProvider = new Provider() {
      @Override public TachographDownloadActivitySubcomponent.Factory get() {
        return new TachographDownloadSubcomponentBuilder(component);
      }
    };
    languageProvider = new Provider() {
      @Override public LanguageActivitySubcomponent.Factory get() {
        return new LanguageSubcomponentBuilder(component);
      }
    };
  }

  private void initializeMoreProviders(final AppModule appModule, final App app) {
    vehicleRemovalProvider = new Provider() {
      @Override public VehicleRemovalActivitySubcomponent.Factory get() {
        return new VehicleRemovalSubcomponentBuilder(component);
      }
    };
    navigationAppProvider = new Provider() {
      @Override public NavigationAppActivitySubcomponent.Factory get() {
        return new NavigationAppSubcomponentBuilder(component);
      }
    };
    measurementsProvider = new Provider() {
      @Override public MeasurementsActivitySubcomponent.Factory get() {
        return new MeasurementsSubcomponentBuilder(component);
      }
    };
    carSharingHistoryProvider = new Provider() {
      @Override public CarSharingHistoryActivitySubcomponent.Factory get() {
        return new CarSharingHistorySubcomponentBuilder(component);
      }
    };
    createChatProvider = new Provider() {
      @Override public CreateChatActivitySubcomponent.Factory get() {
        return new CreateChatSubcomponentBuilder(component);
      }
    };
    evvoLinProvider = new Provider() {
      @Override public EvvoLinActivitySubcomponent.Factory get() {
        return new EvvoLinSubcomponentBuilder2(component);
      }
    };
    changeTypeProvider = new Provider() {
      @Override public ChangeTypeActivitySubcomponent.Factory get() {
        return new ChangeTypeSubcomponentBuilder2(component);
      }
    };
    newClientProvider = new Provider() {
      @Override public NewClientActivitySubcomponent.Factory get() {
        return new NewClientSubcomponentBuilder2(component);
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
      @Override public ProfileActivitySubcomponent.Factory get() {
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
    return Y3.p_2.a(53)
        .f(RoutePlanningDetailsActivity.class, routePlanningDetailsProvider)
        .f(DashboardActivity.class, dashboardProvider)
        .f(ChatActivity.class, chatProvider)
        .f(WorkspacesActivity.class, workspacesProvider)
        .f(NewFormActivity.class, newFormProvider)
        .f(ChooseInspectionsActivity.class, chooseInspectionsProvider)
        .f(DailyActivity.class, dailyProvider)
        .f(NewDamageActivity.class, newDamageProvider)
        .f(EditInspectionActivity.class, editInspectionProvider)
        .f(InstructionActivity.class, instructionProvider)
        .f(AboutActivity.class, aboutProvider)
        .f(SettingsActivity.class, settingsProvider)
        .f(DestinationDetailsActivity.class, destinationDetailsProvider)
        .f(AddAutocompleteActivity.class, addAutocompleteProvider)
        .f(RouteDetailsActivity.class, routeDetailsProvider)
        .f(SelectDriverActivity.class, selectDriverProvider)
        .f(WorktimeActivity.class, worktimeProvider)
        .f(DChangeTypeActivity.class, dChangeTypeProvider)
        .f(CarSharingMainActivity.class, carSharingMainProvider)
        .f(FuelCreateActivity.class, fuelCreateProvider)
        .f(TelsaRenListActivity.class, telsaRenListProvider)
        .f(SamlActivity.class, samlProvider)
        .f(CompletedRoutesActivity.class, completedRoutesProvider)
        .f(TachographDownloadActivity.class, tachographDownloadProvider)
        .f(LanguageActivity.class, languageProvider)
        .f(VehicleRemovalActivity.class, vehicleRemovalProvider)
        .f(NavigationAppActivity.class, navigationAppProvider)
        .f(MeasurementsActivity.class, measurementsProvider)
        .f(CarSharingHistoryActivity.class, carSharingHistoryProvider)
        .f(CreateChatActivity.class, createChatProvider)
        .f(EvvoLinActivity.class, evvoLinProvider)
        .f(ChangeTypeActivity.class, changeTypeProvider)
        .f(NewClientActivity.class, newClientProvider)
        .f(ZenreRoActivity.class, zenreRoProvider)
        .f(WorkPeriodsActivity.class, workPeriodsProvider)
        .f(AdminCarSelectActivity.class, adminCarSelectProvider)
        .f(FormDetailsActivity.class, formDetailsProvider)
        .f(AddProjectActivity.class, addProjectProvider)
        .f(AddClientActivity.class, addClientProvider)
        .f(ChooseFormActivity.class, chooseFormProvider)
        .f(SearchDestinationActivity.class, searchDestinationProvider)
        .f(CarSharingCreateActivity.class, carSharingCreateProvider)
        .f(BookingEditActivity.class, bookingEditProvider)
        .f(CarSharingPlaceActivity.class, carSharingPlaceProvider)
        .f(CameraActivity.class, cameraProvider)
        .f(ScannerActivity.class, scannerProvider)
        .f(CameraPreview.class, cameraPreviewProvider)
        .f(CropPreviewActivity.class, cropPreviewProvider)
        .f(SendLocationActivity.class, sendLocationProvider)
        .f(DarkModeActivity.class, darkModeProvider)
        .f(DailyShiftReportActivity.class, dailyShiftReportProvider)
        .f(WorkStatusBottomSheet.class, workStatusProvider)
        .f(ProfileActivity.class, profileProvider)
        .a();
  }

  /**
   * The first argument is the class-keyed map built above. Any screen without an entry there
   * cannot be injected through the resulting dispatcher.
   */
  private DispatchingAndroidInjector createProviderFactory() {
    return DispatchingAndroidInjector_Factory.newInstance(buildActivityFactoryMap(), Y3.p_2.g());
  }

  /**
   * Accepts only an App. Any other object throws ClassCastException before any injection is done.
   */
  @Override
  public void inject(Object instance) {
    initialize((App) instance);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((DarkModeActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((SendLocationActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((CropPreviewActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((CameraPreview) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((ScannerActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((CameraActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((CarSharingPlaceActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((BookingEditActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createActivityComponent((CarSharingCreateActivity) activity);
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
    public AndroidInjector create(Object activity) {
      return createSubcomponent((DailyShiftReportActivity) activity);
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
    public AndroidInjector create(Object bottomSheet) {
      return createSubcomponent((WorkStatusBottomSheet) bottomSheet);
    }

    public WorkStatusBottomSheetSubcomponent createSubcomponent(WorkStatusBottomSheet bottomSheet) {
      Preconditions.checkNotNull(bottomSheet);
      // The subcomponent is tied to this one bottom sheet instance. A new sheet instance gets a
      // new subcomponent through another create call.
      return new ReportInjectorImpl(component, bottomSheet);
    }
  }

  private static final class ProfileSubcomponentFactory
      implements ProfileActivitySubcomponent.Factory {
    private final ActivityComponent component;

    private ProfileSubcomponentFactory(ActivityComponent activityComponent) {
      this.component = activityComponent;
    }

    @Override
    public AndroidInjector create(Object activity) {
      return createSubcomponent((ProfileActivity) activity);
    }

    public ProfileActivitySubcomponent createSubcomponent(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileComponentImpl(component, activity);
    }
  }
}
