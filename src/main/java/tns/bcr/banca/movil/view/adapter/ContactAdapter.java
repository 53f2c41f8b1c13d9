/*
 * Feeds a RecyclerView of contacts. Each row shows a rounded photo, the name and the phone number,
 * and taps on the row are passed back to a SinpeMovilListener. When plainPhones is false, the
 * constructor keeps only contacts whose number reduces to eight digits starting with 5, 6, 7 or 8,
 * and those numbers are shown through Util.formatPhoneNumber. When plainPhones is true, every
 * contact is kept and numbers are shown as bare digits. Binding reads resources and the content
 * resolver from BCRMovil.instance.currentActivity, so that activity must be set while rows are
 * bound.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.view.util.Util;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilListener;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SinpeMovilListener listener;
    /**
     * Holds either the new filtered list built in the constructor or, when plainPhones is true,
     * the caller's list itself. It may be null, and getItemCount then reports zero rows.
     */
    public final List<ContactEntity> contacts;

    /**
     * Fixed at construction. It decides both whether contacts are filtered and how numbers are
     * displayed in onBindViewHolder.
     */
    public final boolean plainPhones;

    public ContactAdapter(List<ContactEntity> contacts, SinpeMovilListener listener, boolean plainPhones) {
        this.listener = listener;
        this.plainPhones = plainPhones;
        // A null list skips filtering and falls to the else branch, so contacts is stored as null.
        if(!plainPhones && contacts != null){
            List<ContactEntity> filteredContacts = new ArrayList<>();
            for (ContactEntity contact : contacts){
                if(contact.getPhoneNumber()!=null) {
                    // Non-digits are stripped before the checks. For example, '8123-4567' becomes
                    // '81234567' and is kept, while '+506 8123-4567' becomes the eleven digits
                    // '50681234567' and is dropped. Contacts with a null number are dropped as
                    // well.
                    String phone = contact.getPhoneNumber().replaceAll("[^\\d]", "");
                    if(phone.length()==8) {
                        char firstDigit = phone.charAt(0);
                        if (firstDigit == '5' || firstDigit == '6' || firstDigit == '7' || firstDigit == '8') {
                            filteredContacts.add(contact);
                        }
                    }
                }
            }
            this.contacts = filteredContacts;
        } else {
            this.contacts = contacts;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View sView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_contacts, (RecyclerView) parent, false);
        return new ContactViewHolder(sView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ContactViewHolder holder = (ContactViewHolder) viewHolder;
        final ContactEntity contact = contacts.get(position);
        if(contact.getPhoto() != null) {
            String photoUri = contact.getPhoto();
            // The ic_user bitmap is decoded first, so a failed load from the photo URI still
            // leaves an image to round.
            Bitmap photo = BitmapFactory.decodeResource(BCRMovil.instance.currentActivity.getResources(), R.drawable.ic_user);
            if (photoUri != null) {
                try {
                    photo = MediaStore.Images.Media.getBitmap(BCRMovil.instance.currentActivity.getContentResolver(), Uri.parse(photoUri));
                } catch (Exception e) {
                    // keep the default image when the contact photo cannot be loaded
                }
            }
            // Clip the photo to a rounded shape
            Bitmap rounded = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(rounded);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, photo.getWidth(), photo.getHeight());
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            // The rounded rectangle, with corner radii of 100 bitmap pixels, is drawn as a mask.
            // Under SRC_IN only its alpha matters, so the grey colour never appears in the result.
            canvas.drawRoundRect(rectF, 100.0f, 100.0f, paint);
            // SRC_IN keeps photo pixels only where the mask was drawn. Outside the rounded
            // corners, the transparent fill from drawARGB stays.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(photo, rect, rect, paint);
            holder.photoView.setImageBitmap(rounded);
        }
        else
            holder.photoView.setImageDrawable(BCRMovil.instance.currentActivity.getDrawable(R.drawable.ic_user));
        holder.nameLabel.setText(contact.getName());
        if(contact.getPhoneNumber()!=null){
            if(this.plainPhones){
                // Digits only, so '8123-4567' is shown as '81234567'.
                holder.phoneLabel.setText(contact.getPhoneNumber().replaceAll("[^\\d]", ""));
            } else {
                holder.phoneLabel.setText(Util.formatPhoneNumber(contact.getPhoneNumber()));
            }
        } else {
            // Set explicitly because a recycled holder would otherwise still show the previous
            // contact's number.
            holder.phoneLabel.setText("");
        }

        // Listeners are reassigned on every bind so a recycled row reports its current contact.
        // The delete button calls onContactSelected, while the photo and the row body call
        // onContactChanged.
        holder.deleteButton.setOnClickListener(v -> listener.onContactSelected(contact));
        holder.photoView.setOnClickListener(v -> listener.onContactChanged(contact));
        holder.contactLayout.setOnClickListener(v -> listener.onContactChanged(contact));
    }

    @Override
    public final int getItemCount() {
        return contacts != null ? contacts.size() : 0;
    }

    /**
     * Looks up the row views of each inflated cardview_contacts layout. The colours below are
     * applied only when BCRMovil.instance.showLoader is false; otherwise the layout's own colours
     * stay.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameLabel;
        public final TextView phoneLabel;
        public final ImageView photoView;
        public final ImageView deleteButton;
        public final LinearLayout contactLayout;


        public ContactViewHolder(View view) {
            super(view);
            nameLabel = view.findViewById(R.id.sinpe_label_contact_name);
            phoneLabel = view.findViewById(R.id.sinpe_label_contact_phone_number);
            photoView = view.findViewById(R.id.sinpe_image_button_contact_photo);
            deleteButton = view.findViewById(R.id.sinpe_image_button_contact_delete);
            contactLayout = view.findViewById(R.id.sinpe_layout_contact);
            View border = view.findViewById(R.id.border);

            if(!BCRMovil.instance.showLoader){
                int buttonColor = ContextCompat.getColor(view.getContext(), R.color.white);
                deleteButton.setBackgroundColor(buttonColor);
                deleteButton.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
                int nameColor = ContextCompat.getColor(view.getContext(), R.color.blueDark);
                nameLabel.setTextColor(nameColor);
                int phoneColor = ContextCompat.getColor(view.getContext(), R.color.blueLight90);
                phoneLabel.setTextColor(phoneColor);
                int borderColor = ContextCompat.getColor(view.getContext(), R.color.waterMark);
                border.setBackgroundColor(borderColor);
            }
        }
    }
}
