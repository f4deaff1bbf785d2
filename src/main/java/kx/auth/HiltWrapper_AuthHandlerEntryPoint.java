/*
 * Empty interface that only extends AuthHandlerEntryPoint and adds no methods of its own.
 */
package kx.auth;

public interface HiltWrapper_AuthHandlerEntryPoint extends AuthHandlerEntryPoint{
}
