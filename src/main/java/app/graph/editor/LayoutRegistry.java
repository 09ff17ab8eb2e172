/*
 * Keeps named layout contexts, each a LayoutContext whose provider slots are filled from a map
 * keyed by Class objects. Callers register or unregister contexts, read single providers back, or
 * make a context the active one of a ClassCache. A context must carry a path calculator and a bend
 * handler; every other slot may stay null. The DEFAULT context is held apart from the name map and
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

    m.put(ClassCache.classForName("x.x.BendHandler"),
      new DefaultBendHandler());
    m.put(ClassCache.classForName("x.x.PathCalculator"),
      new DefaultPathCalculator());

    return m;
  }

  // providers are keyed by the class they implement
  public void register(String name, Map providers) {
    // An absent key leaves its slot null, and a value of the wrong type fails its cast before
    // anything is stored.
    LayoutContext c = new LayoutContext(name);

    try {
      c.nodeLayoutFactory = ((NodeLayoutFactory)providers.get(ClassCache.classForName("x.x.NodeLayoutFactory")));
      c.edgeLayoutFactory = ((EdgeLayoutFactory)providers.get(ClassCache.classForName("x.x.EdgeLayoutFactory")));
      c.labelPositioner = 
        ((LabelPositioner)providers.get(ClassCache.classForName("x.x.LabelPositioner")));
      c.labelConverter = ((LabelConverter)providers.get(ClassCache.classForName("x.x.LabelConverter")));
      c.nodeSizer = ((NodeSizer)providers.get(ClassCache.classForName("x.x.NodeSizer")));
      c.pathCalculator = ((PathCalculator)providers.get(ClassCache.classForName("x.x.PathCalculator")));
      c.edgeRouter = ((EdgeRouter)providers.get(ClassCache.classForName("x.x.EdgeRouter")));
      c.nodeLabelPlacer = ((NodeLabelPlacer)providers.get(ClassCache.classForName("x.x.NodeLabelPlacer")));
      c.edgeLabelPlacer = ((EdgeLabelPlacer)providers.get(ClassCache.classForName("x.x.EdgeLabelPlacer")));
      c.contextMapper = ((ContextMapper)providers.get(ClassCache.classForName("x.x.ContextMapper")));
      c.bendHandler = ((BendHandler)providers.get(ClassCache.classForName("x.x.BendHandler")));
      c.nodeInsetter = ((NodeInsetter)providers.get(ClassCache.classForName("x.x.NodeInsetter")));
      c.labelModelRegistry = ((LabelModelRegistry)providers.get(ClassCache.classForName("x.x.LabelModelRegistry")));
      c.labelSetter = ((LabelSetter)providers.get(ClassCache.classForName("x.x.LabelSetter")));
      c.labelCreator = ((LabelCreator)providers.get(ClassCache.classForName("x.x.LabelCreator")));
      c.pathRouter = ((PathRouter)providers.get(ClassCache.classForName("x.x.PathRouter")));

      // Checked after all slots are read but before the put below, so a rejected map never
      // replaces a context already registered under that name.
      if (c.pathCalculator == null)
        throw new IllegalArgumentException("Need PathCalculator instance!");
      if (c.bendHandler == null) {
        throw new IllegalArgumentException("Need BendHandler instance!");
      }
    }
    catch (IllegalArgumentException e) {
      throw e;
    }
    // A repeated name replaces the earlier context.
    this.contexts.put(name, c);
  }

  // returns the provider of the named context that is registered for the given class
  public Object lookup(String name, Class forClass) {
    // Null for an unknown name, an unmatched class or a slot left unset; classes are compared by
    // identity, so only the exact Class object matches, never a subtype.
    LayoutContext ctx = (LayoutContext)this.contexts.get(name);
    try {
      if (ctx == null) {
        return null;
      }

      if (forClass == ClassCache.classForName("x.x.NodeLayoutFactory")) {
        return ctx.nodeLayoutFactory;
      }
      if (forClass == ClassCache.classForName("x.x.EdgeLayoutFactory")) {
        return ctx.edgeLayoutFactory;
      }
      if (forClass == ClassCache.classForName("x.x.LabelPositioner")) {
        return ctx.labelPositioner;
      }
      if (forClass == ClassCache.classForName("x.x.LabelConverter")) {
        return ctx.labelConverter;
      }
      if (forClass == ClassCache.classForName("x.x.NodeSizer")) {
        return ctx.nodeSizer;
      }
      if (forClass == ClassCache.classForName("x.x.PathCalculator")) {
        return ctx.pathCalculator;
      }
      if (forClass == ClassCache.classForName("x.x.EdgeRouter")) {
        return ctx.edgeRouter;
      }
      if (forClass == ClassCache.classForName("x.x.NodeLabelPlacer")) {
        return ctx.nodeLabelPlacer;
      }
      if (forClass == ClassCache.classForName("x.x.EdgeLabelPlacer")) {
        return ctx.edgeLabelPlacer;
      }
      if (forClass == ClassCache.classForName("x.x.ContextMapper")) {
        return ctx.contextMapper;
      }
      if (forClass == ClassCache.classForName("x.x.BendHandler")) {
        return ctx.bendHandler;
      }
      if (forClass == ClassCache.classForName("x.x.NodeInsetter")) {
        return ctx.nodeInsetter;
      }
      if (forClass == ClassCache.classForName("x.x.LabelModelRegistry")) {
        return ctx.labelModelRegistry;
      }
      if (forClass == ClassCache.classForName("x.x.LabelSetter")) {
        return ctx.labelSetter;
      }
      if (forClass == ClassCache.classForName("x.x.LabelCreator")) {
        return ctx.labelCreator;
      }
      if (forClass == ClassCache.classForName("x.x.PathRouter")) {
        return ctx.pathRouter;
      }
      return null;
    }
    catch (IllegalArgumentException e) {
      throw e;
    }
  }

  LayoutContext getDefaultContext() {
    return this.DEFAULT;
  }

  /**
   * An unknown name throws IllegalArgumentException without a message.
   */
  public void activate(ClassCache cache, String name) {
    LayoutContext ctx = (LayoutContext)this.contexts.get(name);
    try {
      if (ctx == null) {
        throw new IllegalArgumentException();
      }

      // nothing to do if the context is already active
      if (ClassCache.getContext(cache) != ctx) {
        // Setting the context first means the label setter and the refresh below both act on the
        // new context.
        ClassCache.setContext(cache, ctx);
        if (ClassCache.getContext(cache).labelSetter != null)
          ClassCache.getContext(cache).labelSetter.apply(cache);
        cache.refresh();
      }
    }
    catch (IllegalArgumentException e) {
      throw e;
    }
  }

  public Set getNames() {
    return this.contextNames;
  }

  /**
   * Unknown names are ignored; only the map entry goes, so a cache given this context by activate
   * keeps it.
   */
  public void unregister(String name) {
    this.contexts.remove(name);
  }
}
