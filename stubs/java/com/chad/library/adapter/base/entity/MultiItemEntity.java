// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): a list item that names its row type.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}: its type picks the
 * layout registered for it with addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
