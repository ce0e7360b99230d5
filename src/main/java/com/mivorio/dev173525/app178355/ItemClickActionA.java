/*
 * Three constants with ordinals 0 to 2 in declared order, and no other members.
 */
package com.mivorio.dev173525.app178355;

enum ItemClickActionA
{
    SHOW_RSS_CONTENT,

    OPEN_LINK_IN_APP,

    OPEN_LINK_IN_BROWSER
}
