/*
 * Binds a list of PillowModel entries to card views in a RecyclerView. onCreateViewHolder inflates
 * one card and wraps it in PillowViewHolder, which looks up its child views once. onBindViewHolder
 * then fills name, image, description text and a fixed rating from the entry at that position. It
 * reads the source from the User singleton on every bind to choose whether price and Buy are
 * shown.
 */
package com.evvovio.pillowid.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evvovio.pillowid.R;
import com.evvovio.pillowid.model.PillowModel;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;

import java.util.ArrayList;

import org.fabiomsr.moneytextview.MoneyTextView;

/**
 * Shows one result card per pillow; price and buy link appear only when the user's source is
 * EVVOVIO.
 */
public class ResultsGridAdapter extends RecyclerView.Adapter<ViewHolder>{

	/**
	 * The list passed in is stored as is, not copied; getItemCount reads its current size.
	 */
	private ArrayList<PillowModel> pillows;
	/**
	 * Used to resolve description string ids and to start the browser intent.
	 */
	private Context c;
	
	public ResultsGridAdapter(ArrayList<PillowModel> pillows, Context c){
		this.pillows = pillows;
		this.c = c;
	}
	
	@Override
	public int getItemCount() {
		return pillows.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parant, int viewType) {
		// Inflating with the parent but attachToRoot false gives the card the parent's layout
		// params while leaving attachment to RecyclerView.
		View v = LayoutInflater.from(parant.getContext()).inflate(R.layout.card_result, parant, false);
		return new PillowViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// The cast holds because onCreateViewHolder only ever returns PillowViewHolder.
		PillowViewHolder viewHolder = (PillowViewHolder) holder;
		
		viewHolder.pillowName.setText(pillows.get(position).getDisplayName());
		viewHolder.pillowImage.setImageResource(pillows.get(position).getPILLOWRESID());
		viewHolder.description.setText(c.getString(pillows.get(position).getDescription()));
		// Every card shows five stars whatever the pillow.
		viewHolder.stars.setRating(5);
		
		// Visibility is set in both branches because a recycled holder keeps whatever its last
		// bind left.
		if(User.getInstance().getSource() != Constants.EVVOVIO)
		{
			viewHolder.Price.setVisibility(View.GONE);
			viewHolder.Buy.setVisibility(View.GONE);
	    }
	    else
	    {
			viewHolder.Price.setVisibility(View.VISIBLE);
			viewHolder.Buy.setVisibility(View.VISIBLE);
			viewHolder.Price.setAmount(pillows.get(position).getPrice());
			viewHolder.Buy.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The position is read from the holder at click time, not the captured
					// position, so the link matches the card's current place in the list.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pillows.get(holder.getLayoutPosition()).getLink()));
					c.startActivity(browserIntent);
				}
			});
	    }
	}
	
	private class PillowViewHolder extends RecyclerView.ViewHolder{
		private TextView pillowName;
		private ImageView pillowImage;
		private TextView   description;
		private Button Buy;
		private RatingBar stars;
		private MoneyTextView Price;
		
		private PillowViewHolder(View itemView) {
			super(itemView);
			Buy = (Button)itemView.findViewById(R.id.btnBuy);
			pillowImage = (ImageView) itemView.findViewById(R.id.ivPillow);
			pillowName = (TextView) itemView.findViewById(R.id.tvPillowName);
			description = (TextView) itemView.findViewById(R.id.pillow_description);
			stars = (RatingBar) itemView.findViewById(R.id.starRatings);
			Price = (MoneyTextView) itemView.findViewById(R.id.mtPrice);
		}
	}
}
