/*
 * An interface with a single method that takes a WXEntryActivity and returns nothing.
 */
package com.solveria.kxb.wxapi;

public interface WXEntryActivity_GeneratedInjector {
  void injectWXEntryActivity(WXEntryActivity wxEntryActivity);
}
