// Stand-in for io.rong.imkit.fragment.ConversationListFragment (RongCloud IMKit 2.x), written from
// the app's callers (MessageActivity). The chat service is not rebuilt, so there are no
// conversations: it shows an empty list.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The list of chat conversations, for the conversation types the URI names.
 */
public class ConversationListFragment extends Fragment {

    private Uri mUri;

    public ConversationListFragment() {
    }

    /** rong://&lt;package&gt;/conversationlist?&lt;type&gt;=&lt;merged?&gt;... */
    public void setUri(Uri uri) {
        mUri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<String>(inflater.getContext(),
                android.R.layout.simple_list_item_1, new ArrayList<String>()));
        return list;
    }
}
