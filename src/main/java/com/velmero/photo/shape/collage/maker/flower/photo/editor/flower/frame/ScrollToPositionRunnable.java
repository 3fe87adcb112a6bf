/*
 * Smoothly scrolls the owner's list to the position captured at construction; run it on the UI
 * thread, since it touches a view.
 */
package com.velmero.photo.shape.collage.maker.flower.photo.editor.flower.frame;

class ScrollToPositionRunnable implements Runnable
{

    final PhotoGridView owner;
    private final int position;

    ScrollToPositionRunnable(PhotoGridView gridviewl, int i)
    {
        owner = gridviewl;
        position = i;
    }

    public void run()
    {
        owner.listView.smoothScrollToPosition(position);
    }
}
