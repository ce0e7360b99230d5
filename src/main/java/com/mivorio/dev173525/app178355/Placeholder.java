package com.mivorio.dev173525.app178355;

/**
 * Empty placeholder class.
 *
 */
public final class Placeholder {
}
