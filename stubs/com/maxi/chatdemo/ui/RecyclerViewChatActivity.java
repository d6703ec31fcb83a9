/*
 * History is read once in onCreate, ordered by _id, with each row appended as a TextView; send
 * ignores empty text and inserts the row before showing it. DbManager.init must run first, since
 * getDatabase reads its static instance.
 */
package com.maxi.chatdemo.ui;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.maxi.chatdemo.db.manager.DbManager;

/**
 * Stand-in for the chat library's chat screen: the messages kept in DbManager's database, oldest
 * first, a text box and a send button. Sending a text stores it and shows it at the end.
 */
public class RecyclerViewChatActivity extends Activity {
    private LinearLayout messages;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);

        Cursor cursor = DbManager.getDatabase().rawQuery("SELECT content FROM message ORDER BY _id", null);
        while (cursor.moveToNext()) {
            show(cursor.getString(0));
        }
        cursor.close();
    }

    private void send() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        DbManager.getDatabase().execSQL("INSERT INTO message (content) VALUES (?)", new Object[]{text});
        show(text);
        input.setText("");
    }

    private void show(String text) {
        TextView message = new TextView(this);
        message.setText(text);
        messages.addView(message);
    }
}
