/*
 * Shows the shared ArrangementsPojo list, read afresh on each count and item call, so items added
 * elsewhere appear once the list view asks again. Each bound row gets a click listener for its
 * current position, which reports that position to the listener; recycled rows are re-bound, so
 * the position stays current.
 */
package com.bellelor.smartapps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellelor.smartapps.R;
import com.bellelor.smartapps.pojo.ArrangementItem;
import com.bellelor.smartapps.pojo.ArrangementsPojo;

/** One row an arrangement of ArrangementsPojo: number, amount and status. */
public class ArrangementsListAdapter extends BaseAdapter {

	public interface ArrangementsDtlsListener {
		void onArrangementsDtls(int pos);
	}

	private Context context;
	private ArrangementsDtlsListener listener;

	public ArrangementsListAdapter(Context context, ArrangementsDtlsListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return ArrangementsPojo.getArrangementsPojo(context).getArrangementItems().size();
	}

	@Override
	public Object getItem(int position) {
		return ArrangementsPojo.getArrangementsPojo(context).getArrangementItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when given; all three texts are overwritten below, so nothing
		// from its earlier item remains.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.arrangement_row, parent, false);
		ArrangementItem item = (ArrangementItem) getItem(position);
		((TextView) row.findViewById(R.id.arrangeNbr)).setText(item.getArrangeNbr());
		((TextView) row.findViewById(R.id.arrangeAmount)).setText(context.getString(R.string.dollar) + item.getAmount());
		((TextView) row.findViewById(R.id.arrangeStatus)).setText(item.getStatus());
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onArrangementsDtls(position);
			}
		});
		return row;
	}
}
