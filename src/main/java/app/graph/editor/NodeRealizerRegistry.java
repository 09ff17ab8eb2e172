/*
 * Keeps one shared registry of named realizer configurations, each built from a map keyed by
 * component classes such as ShapeConfig or LabelConfig. register builds and stores a config under
 * a name, get returns one component of a named config by class, and applyConfig or applyNewConfig
 * attach a config to a node and then update the node through refreshNode. Callers fill a map from
 * newMap before registering it.
 */
package app.graph.editor;

import app.graph.editor.view.ViewConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeRealizerRegistry {

    private static final NodeRealizerRegistry INSTANCE = new NodeRealizerRegistry();

    /**
     * Not stored in configs, so lookups by name and getConfigNames see a DEFAULT entry only if one
     * is registered.
     */
    private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");
    Map configs = new HashMap();
    Set configNames;

    private NodeRealizerRegistry() {
        // A read-only view of the key set, so it follows later register and unregister calls
        // without rebuilding and cannot be used to change the registry.
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    public static NodeRealizerRegistry getInstance() {
        return INSTANCE;
    }

    public Map newMap() {
        return new HashMap();
    }

    public void register(String name, Map map) {
        // Map entries are read now, so later changes to the map do not reach this config;
        // registering a name again replaces the stored config, while nodes holding the old one
        // keep it until applyConfig is called.
        RealizerConfig realizerconfig = createConfig(name, map);
        configs.put(name, realizerconfig);
    }

    /**
     * Matches by exact class identity, so a subclass or any class outside this list yields null,
     * as does an unknown name or a component missing from the registered map.
     */
    public Object get(String name, Class class1) {
        RealizerConfig realizerconfig = (RealizerConfig) configs.get(name);
        if (realizerconfig == null)
            return null;
        if (class1 == ShapeConfig.class)
            return realizerconfig.shapeConfig;
        if (class1 == BorderConfig.class)
            return realizerconfig.borderConfig;
        if (class1 == LabelConfig.class)
            return realizerconfig.labelConfig;
        if (class1 == DecorationConfig.class)
            return realizerconfig.decorationConfig;
        if (class1 == IconConfig.class)
            return realizerconfig.iconConfig;
        if (class1 == TooltipConfig.class)
            return realizerconfig.tooltipConfig;
        if (class1 == StateConfig.class)
            return realizerconfig.stateConfig;
        if (class1 == PortConfig.class)
            return realizerconfig.portConfig;
        if (class1 == FocusConfig.class)
            return realizerconfig.focusConfig;
        if (class1 == OutlineConfig.class)
            return realizerconfig.outlineConfig;
        if (class1 == LabelPlacer.class)
            return realizerconfig.labelPlacer;
        if (class1 == ViewConfig.class)
            return realizerconfig.viewConfig;
        if (class1 == SizeProvider.class)
            return realizerconfig.sizeProvider;
        if (class1 == NodeHandler.class)
            return realizerconfig.nodeHandler;
        if (class1 == ExtraConfig.class)
            return realizerconfig.extraConfig;
        if (class1 == HandleConfig.class)
            return realizerconfig.handleConfig;
        if (class1 == DefaultsConfig.class)
            return realizerconfig.defaultsConfig;
        else
            return null;
    }

    RealizerConfig getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Unlike get, an unknown name fails with an exception instead of returning null.
     */
    RealizerConfig requireConfig(String name) {
        RealizerConfig realizerconfig = (RealizerConfig) configs.get(name);
        if (realizerconfig == null)
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
        else
            return realizerconfig;
    }

    public void applyConfig(RealizedNode node, String name) {
        RealizerConfig realizerconfig = requireConfig(name);
        // Compared by identity: applying the config a node already holds skips the refresh, while
        // a config re-registered under the same name is a new object and does trigger it.
        if (node.config != realizerconfig) {
            node.config = realizerconfig;
            refreshNode(node);
        }
    }

    public Set getConfigNames() {
        return configNames;
    }

    public void unregister(String name) {
        configs.remove(name);
    }

    /**
     * The config's node handler is optional; when present it is notified before the node's state
     * and labels are refreshed.
     */
    static void refreshNode(RealizedNode node) {
        NodeHandler nodehandler = node.config.nodeHandler;
        if (nodehandler != null)
            nodehandler.onConfigChanged(node);
        node.refreshState();
        node.refreshLabels();
    }

    /**
     * The config built here is not stored in the registry, and the node is always refreshed.
     */
    static void applyNewConfig(RealizedNode node, String name, Map map) {
        node.config = createConfig(name, map);
        refreshNode(node);
    }

    /**
     * A component class absent from the map leaves that field null; a value of the wrong type
     * under a key fails the cast with a ClassCastException.
     */
    private static RealizerConfig createConfig(String name, Map map) {
        RealizerConfig realizerconfig = new RealizerConfig(name);
        realizerconfig.shapeConfig = (ShapeConfig) map.get(ShapeConfig.class);
        realizerconfig.borderConfig = (BorderConfig) map.get(BorderConfig.class);
        realizerconfig.labelConfig = (LabelConfig) map.get(LabelConfig.class);
        realizerconfig.decorationConfig = (DecorationConfig) map.get(DecorationConfig.class);
        realizerconfig.iconConfig = (IconConfig) map.get(IconConfig.class);
        realizerconfig.tooltipConfig = (TooltipConfig) map.get(TooltipConfig.class);
        realizerconfig.stateConfig = (StateConfig) map.get(StateConfig.class);
        realizerconfig.portConfig = (PortConfig) map.get(PortConfig.class);
        realizerconfig.focusConfig = (FocusConfig) map.get(FocusConfig.class);
        realizerconfig.outlineConfig = (OutlineConfig) map.get(OutlineConfig.class);
        realizerconfig.labelPlacer = (LabelPlacer) map.get(LabelPlacer.class);
        realizerconfig.viewConfig = (ViewConfig) map.get(ViewConfig.class);
        realizerconfig.sizeProvider = (SizeProvider) map.get(SizeProvider.class);
        realizerconfig.nodeHandler = (NodeHandler) map.get(NodeHandler.class);
        realizerconfig.extraConfig = (ExtraConfig) map.get(ExtraConfig.class);
        realizerconfig.handleConfig = (HandleConfig) map.get(HandleConfig.class);
        realizerconfig.defaultsConfig = (DefaultsConfig) map.get(DefaultsConfig.class);
        return realizerconfig;
    }
}
