/*
 * Shows a list of Content notes in a RecyclerView, inflating one content_item row per note and
 * filling its title and body text views. It keeps the caller's list by reference rather than
 * copying it. The item count and each bound row come straight from that list.
 */
package org.lorbetro.quicknoteeng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

    private List<Content> contentList;
    private Context context;

    public ContentAdapter(List<Content> contentList, Context context) {
        this.contentList = contentList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout params resolve. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so get never runs
        // past the list.
        Content content = contentList.get(position);
        holder.textView_title.setText(content.getTitle());
        holder.textView_content.setText(content.getContent());
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    /**
     * Looks up the two text views once per row, so rebinding a recycled row only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView_title;
        TextView textView_content;

        ViewHolder(View itemView) {
            super(itemView);
            textView_title = itemView.findViewById(R.id.textView_title);
            textView_content = itemView.findViewById(R.id.textView_content);
        }
    }
}
