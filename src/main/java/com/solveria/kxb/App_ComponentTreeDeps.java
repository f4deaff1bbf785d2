package com.solveria.kxb;

/**
 * This class has no members, so nothing in it runs at runtime.
 */
public final class App_ComponentTreeDeps {
}
