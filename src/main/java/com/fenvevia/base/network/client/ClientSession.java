package com.fenvevia.base.network.client;

/**
 * Declares no members, so any implementation satisfies it.
 */
public interface ClientSession {
}
