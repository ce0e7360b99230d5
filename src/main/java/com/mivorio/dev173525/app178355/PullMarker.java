package com.mivorio.dev173525.app178355;

/**
 * Marker interface.
 *
 */
public interface PullMarker {}
