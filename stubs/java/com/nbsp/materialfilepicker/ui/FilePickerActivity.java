// Stand-in for the MaterialFilePicker library, which no registry here serves: lists the files
// under external storage whose names match the filter; a tap returns the file's absolute path as
// the extra "result_file_path" with RESULT_OK.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {

    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_HIDDEN = "arg_hidden";
    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_TITLE = "arg_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filter = getIntent().getStringExtra(ARG_FILTER);
        final List<String> paths = new ArrayList<>();
        // Unlike the library, which browses one folder at a time and shows folders to open, this
        // stub walks every subfolder at once and lists only the matching files as one flat list of
        // absolute paths.
        collect(Environment.getExternalStorageDirectory(),
                filter == null ? null : Pattern.compile(filter),
                getIntent().getBooleanExtra(ARG_HIDDEN, false), paths);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(ARG_TITLE));
        root.addView(title);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, paths.get(position)));
                finish();
            }
        });
        root.addView(list);
        setContentView(root);
    }

    private static void collect(File dir, Pattern filter, boolean hidden, List<String> paths) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!hidden && file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file, filter, hidden, paths);
            } else if (filter == null || filter.matcher(file.getName()).matches()) {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
