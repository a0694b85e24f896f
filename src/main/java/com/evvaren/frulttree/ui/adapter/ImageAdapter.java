/*
 * BaseAdapter that shows a list of image addresses as square ImageViews for a grid. The side of
 * each square is the screen width divided by num, the column count, which is 3 unless setNum
 * changes it. Views are built in code and reused through convertView, and GlideUtils loads each
 * address into its view.
 */
package com.evvaren.frulttree.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;
    /**
     * Number of squares per screen width; setNum should run before the views are drawn, because
     * sizes are computed only in getView.
     */
    private int num = 3;

    public ImageAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // Example: a 1080-pixel-wide screen with num 3 gives 360 by 360 squares; any remainder of
        // the division is lost.
        int size = MyUtils.getScreenWith(context) / num;
        // AbsListView.LayoutParams is the type the enclosing list or grid expects, so a recycled
        // view gets new params each time.
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // CENTER_CROP fills the square and cuts off what does not fit, so images with other
        // proportions are not distorted.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.load(context, imageView, list.get(position));
        return imageView;
    }
}
