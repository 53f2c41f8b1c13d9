/*
 * Raises the CardView elevation of the two pages on either side of a ViewPager swipe, in step with
 * the offset. The constructor registers it as a page change listener. lastPosition keeps the
 * previous offset so onPageScrolled can tell the swipe direction.
 */
package tns.bcr.banca.movil.view.util;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import tns.bcr.banca.movil.view.adapter.CardAdapter;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    public final CardAdapter adapter;
    public float lastPosition;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        viewPager.addOnPageChangeListener(this);
        this.adapter = adapter;
    }


    /**
     * The elevation follows the swipe in onPageScrolled; the pages themselves are not moved.
     */
    @Override
    public final void transformPage(View page, float position) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        CardAdapter adapter = this.adapter;
        float baseElevation = adapter.getCardElevation();
        int currentPosition;
        float realOffset;
        // A falling offset means a leftward swipe; the roles swap so currentPosition is the page
        // being left and realOffset grows from 0 to 1.
        boolean goingLeft = lastPosition > positionOffset;

        if (goingLeft) {
            currentPosition = position + 1;
            realOffset = 1 - positionOffset;
        } else {
            realOffset = positionOffset;
            currentPosition = position;
            position++;
        }

        // At the last page the neighbour index equals getCount(), so nothing changes and
        // lastPosition keeps its value.
        if (position <= adapter.getCount() - 1 && currentPosition <= adapter.getCount() - 1) {
            CardView currentCard = adapter.getCardView(currentPosition);

            if (currentCard != null) {
                // The page being left goes from twice baseElevation down to baseElevation, the
                // other the reverse: base 4 and realOffset 0.25 give 7 and 5.
                currentCard.setCardElevation((1 - realOffset) * (baseElevation * 1.0F) + baseElevation);
            }

            CardView nextCard = adapter.getCardView(position);

            if (nextCard != null) {
                nextCard.setCardElevation(1.0F * baseElevation * realOffset + baseElevation);
            }

            lastPosition = positionOffset;
        }
    }
}
