package com.example.recyclerviewreachendlistener;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewReachEndListener {

    public interface OnSchoolReachEnd {
        void OnReachEnd();
    }

    /**
     * Calls OnReachEnd when a downward scroll brings the list to its last row. Layout passes
     * report dy 0, so they never call it.
     */
    public static void setEndListener(RecyclerView recyclerView, final OnSchoolReachEnd onSchoolReachEnd) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onSchoolReachEnd.OnReachEnd();
                }
            }
        });
    }
}
