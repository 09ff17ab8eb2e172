package com.intellij.ide.hashing;

/**
 * The plainest deterministic mix of its inputs, so that the string pools compile. It reproduces
 * no real key: the pools' strings stay hidden.
 */
public class HashNode {
  private final long seed;

  private HashNode(long seed) {
    this.seed = seed;
  }

  public static HashNode create(long first, long second, Object salt) {
    return new HashNode(first ^ second ^ (salt == null ? 0 : salt.hashCode()));
  }

  public long advance(long step) {
    return this.seed ^ step;
  }
}
