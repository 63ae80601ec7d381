package app.injection;

import com.lanmenia.app.chat.ChatActivity;
import com.lanmenia.app.chat.create.workspace.WorkspacesActivity;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity;
import com.lanmenia.app.dashboard.ui.inspections.choose.ChooseInspectionsActivity;
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity;
import com.lanmenia.app.dashboard.ui.inspections.damages.NewDamageActivity;
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity;
import com.lanmenia.app.dashboard.ui.inspections.edit.InstructionActivity;
import com.lanmenia.app.dashboard.ui.menu.AboutActivity;
import com.lanmenia.app.dashboard.ui.menu.settings.SettingsActivity;
import com.lanmenia.app.dashboard.ui.planning.destination.DestinationDetailsActivity;
import com.lanmenia.app.dashboard.ui.planning.details.RoutePlanningDetailsActivity;
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity;
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity;
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity;
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity;
import dagger.internal.Preconditions;
import app.planning.PlanningRepository;
import app.workstatus.ContentInjector;
import app.workstatus.ContentStore;
import app.workstatus.WorkStatusBottomSheet;

// Subcomponent factories and injectors for activities and for WorkStatusBottomSheet.
public abstract class ActivityComponents {

  /**
   * Injects a WorkStatusBottomSheet opened under a SelectDriverActivitySubcomponentImpl. The other
   * sheet subcomponents here repeat these steps and differ only in the parent type they hold. A
   * change to how the sheet is filled must be repeated in each copy, or sheets will behave
   * differently depending on which screen opened them.
   */
  private static final class SelectDriverFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final SelectDriverFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final SelectDriverActivitySubcomponentImpl componentImpl;

    private SelectDriverFragmentSubcomponentImpl(ActivityComponent appComponent,  SelectDriverActivitySubcomponentImpl componentImpl,  WorkStatusBottomSheet fragment) {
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
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      // The instance returned by the helper is dropped. The sheet passed in is filled in place,
      // and the caller keeps its own reference.
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with a RouteDetailsComponentImpl as
   * parent. Each inject call builds a new store and repository.
   */
  private static final class RouteDetailsFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final RouteDetailsFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final RouteDetailsComponentImpl componentImpl;

    private RouteDetailsFragmentSubcomponentImpl(ActivityComponent appComponent,  RouteDetailsComponentImpl componentImpl,  WorkStatusBottomSheet fragment) {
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
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with an
   * AddAutocompleteActivitySubcomponentImpl as parent.
   */
  private static final class AddAutocompleteFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final AddAutocompleteFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final AddAutocompleteActivitySubcomponentImpl componentImpl;

    private AddAutocompleteFragmentSubcomponentImpl(ActivityComponent appComponent,  AddAutocompleteActivitySubcomponentImpl componentImpl,  WorkStatusBottomSheet fragment) {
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
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with a
   * DestinationDetailsActivitySubcomponentImpl as parent.
   */
  private static final class DestinationDetailsFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final DestinationDetailsFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final DestinationDetailsActivitySubcomponentImpl componentImpl;

    private DestinationDetailsFragmentSubcomponentImpl(ActivityComponent appComponent,  DestinationDetailsActivitySubcomponentImpl componentImpl,  WorkStatusBottomSheet fragment) {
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
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with a SettingsComponentImpl as parent.
   */
  private static final class SettingsFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final SettingsFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final SettingsComponentImpl componentImpl;

    private SettingsFragmentSubcomponentImpl(ActivityComponent appComponent,  SettingsComponentImpl componentImpl,  WorkStatusBottomSheet fragment) {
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
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with an AboutComponentImpl as parent.
   */
  private static final class AboutFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final AboutFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final AboutComponentImpl componentImpl;

    private AboutFragmentSubcomponentImpl(ActivityComponent appComponent,  AboutComponentImpl componentImpl,  WorkStatusBottomSheet fragment) {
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
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
    }

    @Override
    public void inject(WorkStatusBottomSheet instance) {
      injectWorkStatusBottomSheet(instance);
    }

  }

  /**
   * Same steps as SelectDriverFragmentSubcomponentImpl, with an InstructionComponentImpl as
   * parent.
   */
  private static final class InstructionFragmentSubcomponentImpl implements WorkStatusBottomSheetSubcomponent {
    private final InstructionFragmentSubcomponentImpl subcomponentImpl = this;

    private final ActivityComponent appComponent;

    private final InstructionComponentImpl componentImpl;

    private InstructionFragmentSubcomponentImpl(ActivityComponent appComponent,  InstructionComponentImpl componentImpl,  WorkStatusBottomSheet fragment) {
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
      return new PlanningRepository(ActivityComponent.getContext(appComponent));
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
      return new WorktimeActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one SelectDriver activity subcomponent. Each create call returns a new
   * subcomponent, even for the same sheet, so nothing is shared between calls.
   */
  private static final class SelectDriverFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final SelectDriverActivitySubcomponentImpl componentImpl;

    private SelectDriverFragmentBuilder(ActivityComponent appComponent, SelectDriverActivitySubcomponentImpl componentImpl) {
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
      return new SelectDriverActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one RouteDetails activity subcomponent. It must be built with the
   * parent that owns the sheet, because that parent is handed on to every subcomponent it creates.
   */
  private static final class RouteDetailsFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final RouteDetailsComponentImpl componentImpl;

    private RouteDetailsFragmentBuilder(ActivityComponent appComponent, RouteDetailsComponentImpl componentImpl) {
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
   * Activity factory for RouteDetailsActivity. It returns a RouteDetailsComponentImpl, which is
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
      return new RouteDetailsComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one AddAutocomplete activity subcomponent. The parent is fixed at
   * construction and passed unchanged to each sheet subcomponent.
   */
  private static final class AddAutocompleteFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final AddAutocompleteActivitySubcomponentImpl componentImpl;

    private AddAutocompleteFragmentBuilder(ActivityComponent appComponent, AddAutocompleteActivitySubcomponentImpl componentImpl) {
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
      return new AddAutocompleteActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one DestinationDetails activity subcomponent. The parent is fixed at
   * construction and passed unchanged to each sheet subcomponent.
   */
  private static final class DestinationDetailsFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final DestinationDetailsActivitySubcomponentImpl componentImpl;

    private DestinationDetailsFragmentBuilder(ActivityComponent appComponent, DestinationDetailsActivitySubcomponentImpl componentImpl) {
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
      return new DestinationDetailsActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Settings activity subcomponent. The parent is fixed at construction
   * and passed unchanged to each sheet subcomponent.
   */
  private static final class SettingsFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final SettingsComponentImpl componentImpl;

    private SettingsFragmentBuilder(ActivityComponent appComponent, SettingsComponentImpl componentImpl) {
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
   * Activity factory for SettingsActivity. It returns a SettingsComponentImpl, the parent type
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
      return new SettingsComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one About activity subcomponent. The parent is fixed at construction
   * and passed unchanged to each sheet subcomponent.
   */
  private static final class AboutFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final AboutComponentImpl componentImpl;

    private AboutFragmentBuilder(ActivityComponent appComponent, AboutComponentImpl componentImpl) {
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
   * Activity factory for AboutActivity. It returns an AboutComponentImpl, the parent type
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
      return new AboutComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Instruction activity subcomponent. The parent is fixed at
   * construction and passed unchanged to each sheet subcomponent.
   */
  private static final class InstructionFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final InstructionComponentImpl componentImpl;

    private InstructionFragmentBuilder(ActivityComponent appComponent, InstructionComponentImpl componentImpl) {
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
   * Activity factory for InstructionActivity. It returns an InstructionComponentImpl, the parent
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
      return new InstructionComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one EditInspection activity subcomponent. Each create call yields a new
   * EditInspectionFragmentSubcomponentImpl.
   */
  private static final class EditInspectionFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final EditInspectionComponentImpl componentImpl;

    private EditInspectionFragmentBuilder(ActivityComponent appComponent, EditInspectionComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditInspectionFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for EditInspectionActivity. It returns an EditInspectionComponentImpl, the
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
      return new EditInspectionComponentImpl(component, activity);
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
   * NewFormFragmentSubcomponentImpl.
   */
  private static final class NewFormFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final NewFormComponentImpl componentImpl;

    private NewFormFragmentBuilder(ActivityComponent appComponent, NewFormComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewFormFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for NewFormActivity. It returns a NewFormComponentImpl, the parent type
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
      return new NewFormComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Workspaces activity subcomponent. Each create call yields a new
   * WorkspacesFragmentSubcomponentImpl.
   */
  private static final class WorkspacesFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final WorkspacesComponentImpl componentImpl;

    private WorkspacesFragmentBuilder(ActivityComponent appComponent, WorkspacesComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new WorkspacesFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for WorkspacesActivity. It returns a WorkspacesComponentImpl, the parent type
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
      return new WorkspacesComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Chat activity subcomponent. Each create call yields a new
   * ChatFragmentSubcomponentImpl.
   */
  private static final class ChatFragmentBuilder implements WorkStatusBottomSheetSubcomponent.Factory {
    private final ActivityComponent appComponent;

    private final ChatComponentImpl componentImpl;

    private ChatFragmentBuilder(ActivityComponent appComponent, ChatComponentImpl componentImpl) {
      this.appComponent = appComponent;
      this.componentImpl = componentImpl;
    }

    @Override
    public WorkStatusBottomSheetSubcomponent create(WorkStatusBottomSheet fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
    }
  }

  /**
   * Activity factory for ChatActivity. It returns a ChatComponentImpl, the parent type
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
      return new ChatComponentImpl(component, activity);
    }
  }

  /**
   * Sheet factory bound to one Dashboard activity subcomponent. Each create call yields a new
   * DashboardFragmentSubcomponentImpl.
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
      return new DashboardFragmentSubcomponentImpl(appComponent, componentImpl, fragment);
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
}
