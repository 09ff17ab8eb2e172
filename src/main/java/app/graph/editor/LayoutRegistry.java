/*
 * Keeps named layout contexts, each a LayoutContext whose provider slots are filled from a map
 * keyed by Class objects. Callers register or unregister contexts, read single providers back, or
 * make a context the active one of a LayoutContextHolder. A context must carry a path calculator
 * and a bend handler; every other slot may stay null. The DEFAULT context is held apart from the name map and
 * is reached only through getDefaultContext.
 */
package app.graph.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import x.x.*;

public final class LayoutRegistry {
  private static final LayoutRegistry INSTANCE = new LayoutRegistry();

  /**
   * Built once in the constructor with only the default bend handler and path calculator set.
   */
  private final LayoutContext DEFAULT;
  Map contexts;
  /**
   * Read-only live view of the keys of contexts, so it tracks every register and unregister
   * without being rebuilt.
   */
  Set contextNames;
  
  private LayoutRegistry() {
    DEFAULT = new LayoutContext("DEFAULT");
    DEFAULT.bendHandler = new DefaultBendHandler();
    DEFAULT.pathCalculator = new DefaultPathCalculator();
    this.contexts = new HashMap();
    this.contextNames = Collections.unmodifiableSet(this.contexts.keySet());
  }

  public static LayoutRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Returns a fresh mutable map with new instances for just the two slots register insists on,
   * keyed as register reads them; registered unchanged, it yields a context whose other slots are
   * null.
   */
  public Map getDefaultProviders() {
    Map m = new HashMap();

    m.put(BendHandler.class,
      new DefaultBendHandler());
    m.put(PathCalculator.class,
      new DefaultPathCalculator());

    return m;
  }

  // providers are keyed by the class they implement
  public void register(String name, Map providers) {
    // An absent key leaves its slot null, and a value of the wrong type fails its cast before
    // anything is stored.
    LayoutContext c = new LayoutContext(name);

    c.nodeLayoutFactory = (NodeLayoutFactory)providers.get(NodeLayoutFactory.class);
    c.edgeLayoutFactory = (EdgeLayoutFactory)providers.get(EdgeLayoutFactory.class);
    c.labelPositioner = (LabelPositioner)providers.get(LabelPositioner.class);
    c.labelConverter = (LabelConverter)providers.get(LabelConverter.class);
    c.nodeSizer = (NodeSizer)providers.get(NodeSizer.class);
    c.pathCalculator = (PathCalculator)providers.get(PathCalculator.class);
    c.edgeRouter = (EdgeRouter)providers.get(EdgeRouter.class);
    c.nodeLabelPlacer = (NodeLabelPlacer)providers.get(NodeLabelPlacer.class);
    c.edgeLabelPlacer = (EdgeLabelPlacer)providers.get(EdgeLabelPlacer.class);
    c.contextMapper = (ContextMapper)providers.get(ContextMapper.class);
    c.bendHandler = (BendHandler)providers.get(BendHandler.class);
    c.nodeInsetter = (NodeInsetter)providers.get(NodeInsetter.class);
    c.labelModelRegistry = (LabelModelRegistry)providers.get(LabelModelRegistry.class);
    c.labelSetter = (LabelSetter)providers.get(LabelSetter.class);
    c.labelCreator = (LabelCreator)providers.get(LabelCreator.class);
    c.pathRouter = (PathRouter)providers.get(PathRouter.class);

    // Checked after all slots are read but before the put below, so a rejected map never
    // replaces a context already registered under that name.
    if (c.pathCalculator == null)
      throw new IllegalArgumentException("Need PathCalculator instance!");
    if (c.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }
    // A repeated name replaces the earlier context.
    this.contexts.put(name, c);
  }

  // returns the provider of the named context that is registered for the given class
  public Object lookup(String name, Class forClass) {
    // Null for an unknown name, an unmatched class or a slot left unset; classes are compared by
    // identity, so only the exact Class object matches, never a subtype.
    LayoutContext ctx = (LayoutContext)this.contexts.get(name);
    if (ctx == null) {
      return null;
    }

    if (forClass == NodeLayoutFactory.class) {
      return ctx.nodeLayoutFactory;
    }
    if (forClass == EdgeLayoutFactory.class) {
      return ctx.edgeLayoutFactory;
    }
    if (forClass == LabelPositioner.class) {
      return ctx.labelPositioner;
    }
    if (forClass == LabelConverter.class) {
      return ctx.labelConverter;
    }
    if (forClass == NodeSizer.class) {
      return ctx.nodeSizer;
    }
    if (forClass == PathCalculator.class) {
      return ctx.pathCalculator;
    }
    if (forClass == EdgeRouter.class) {
      return ctx.edgeRouter;
    }
    if (forClass == NodeLabelPlacer.class) {
      return ctx.nodeLabelPlacer;
    }
    if (forClass == EdgeLabelPlacer.class) {
      return ctx.edgeLabelPlacer;
    }
    if (forClass == ContextMapper.class) {
      return ctx.contextMapper;
    }
    if (forClass == BendHandler.class) {
      return ctx.bendHandler;
    }
    if (forClass == NodeInsetter.class) {
      return ctx.nodeInsetter;
    }
    if (forClass == LabelModelRegistry.class) {
      return ctx.labelModelRegistry;
    }
    if (forClass == LabelSetter.class) {
      return ctx.labelSetter;
    }
    if (forClass == LabelCreator.class) {
      return ctx.labelCreator;
    }
    if (forClass == PathRouter.class) {
      return ctx.pathRouter;
    }
    return null;
  }

  LayoutContext getDefaultContext() {
    return this.DEFAULT;
  }

  /**
   * An unknown name throws IllegalArgumentException without a message.
   */
  public void activate(LayoutContextHolder holder, String name) {
    LayoutContext ctx = (LayoutContext)this.contexts.get(name);
    if (ctx == null) {
      throw new IllegalArgumentException();
    }

    // nothing to do if the context is already active
    if (LayoutContextHolder.getContext(holder) != ctx) {
      // Setting the context first means the label setter and the refresh below both act on the
      // new context.
      LayoutContextHolder.setContext(holder, ctx);
      if (LayoutContextHolder.getContext(holder).labelSetter != null)
        LayoutContextHolder.getContext(holder).labelSetter.apply(holder);
      holder.refresh();
    }
  }

  public Set getNames() {
    return this.contextNames;
  }

  /**
   * Unknown names are ignored; only the map entry goes, so a holder given this context by activate
   * keeps it.
   */
  public void unregister(String name) {
    this.contexts.remove(name);
  }
}
