/*
 * A named bundle of seventeen component slots, each null until filled. RealizedNode reads
 * labelPlacer and sizeProvider from it and takes a null one to mean no placement or no size
 * limits.
 */
package app.graph.editor;

import app.graph.editor.view.ViewConfig;

/**
 * A named bundle of node components; NodeRealizerRegistry fills them.
 */
final class RealizerConfig {
    final String name;
    ShapeConfig shapeConfig;
    BorderConfig borderConfig;
    LabelConfig labelConfig;
    DecorationConfig decorationConfig;
    IconConfig iconConfig;
    TooltipConfig tooltipConfig;
    StateConfig stateConfig;
    PortConfig portConfig;
    FocusConfig focusConfig;
    OutlineConfig outlineConfig;
    /**
     * RealizedNode.refreshLabels passes the labels to it with a factor of 1.0.
     */
    LabelPlacer labelPlacer;
    ViewConfig viewConfig;
    SizeProvider sizeProvider;
    NodeHandler nodeHandler;
    ExtraConfig extraConfig;
    HandleConfig handleConfig;
    DefaultsConfig defaultsConfig;

    RealizerConfig(String name) {
        this.name = name;
    }
}
