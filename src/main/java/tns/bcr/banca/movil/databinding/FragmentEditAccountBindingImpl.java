/*
 * Keeps rebind bookkeeping for the edit-account layout. Its constructor receives a button, an edit
 * text, two linear layouts, fourteen text views and the header toolbar binding, all already
 * resolved. One flag word tracks this binding while the header binding is checked, flushed and
 * invalidated alongside it, and invalidateAll() flags both levels before scheduling a single
 * rebind. The static tables list the header include and assign slots 2 to 27 and 39 within a
 * 43-slot layout.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding {

	/**
	 * Registers header_toolbar under index 0, with its binding at slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Gives each id its slot; for example R.id.etShortName is 22 and R.id.btnModify is 24.
	 */
	public static final SparseIntArray viewIdMap;

	/**
	 * Starts at the Java default 0, so nothing is pending before invalidateAll(); after that it
	 * holds 2 until executeBindings() resets it.
	 */
	public long dirtyFlags;

	public FragmentEditAccountBindingImpl(Object obj, View view, Button button, EditText edittext, LinearLayout linearlayout, LinearLayout linearlayout1, TextView textview, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, TextView textview6, TextView textview7, HeaderToolbarBinding headertoolbarbinding, TextView textview8, TextView textview9, TextView textview10, TextView textview11, TextView textview12, TextView textview13) {
		super(obj, view, button, edittext, linearlayout, linearlayout1, textview, textview1, textview2, textview3, textview4, textview5, textview6, textview7, headertoolbarbinding, textview8, textview9, textview10, textview11, textview12, textview13);
	}

	@Override
	//đặt lại cờ thay đổi và thực thi binding của header_toolbar
	public final void executeBindings() {
		synchronized(this) {
			// Written under the lock so the reset cannot interleave with invalidateAll()'s write.
			dirtyFlags = 0L;        
		}
		// Runs outside the lock, so the header's own work does not hold this object's monitor.
		executeBindingsOn(headertoolbarbinding);
	}

	@Override
	//xác định xem có bất kỳ thay đổi nào cần được cập nhập không
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Nếu dirtyFlags khác 0, tức là có một thay đổi đã được ghi nhận
			if(dirtyFlags != 0L)            
				return true;
		}
		// Reached only when this binding's own flags are 0.
		if(headertoolbarbinding.hasPendingBindings())        
            // Nếu HeaderToolbarBinding còn thay đổi chưa được thực hiện
			return true;
		return false;
	}

	@Override
	//đánh dấu toàn bộ cần cập nhập lại và yêu cầu bind lại
	public final void invalidateAll() {
		synchronized(this) {
			// Sets only bit 1 (value 2); any non-zero value makes hasPendingBindings() true.
			dirtyFlags = 2L;        
		}
		// Flagged before requestRebind() so the one scheduled pass also finds the header dirty.
		headertoolbarbinding.invalidateAll();
		requestRebind();
	}

	static {
		// 43 slots leave room for every index used below, the largest being 39.
		includedLayouts = new ViewDataBinding.IncludedLayouts(43);
		String layoutNames[] = new String[1];
		layoutNames[0] = "header_toolbar";
		int layoutIndexes[] = new int[1];
		// vị trí của header_toolbar trong mảng binding
		layoutIndexes[0] = 1;
		int layoutIds[] = new int[1];
		//id của layout header_toolbar.xml
		layoutIds[0] = R.layout.header_toolbar;
		FragmentEditAccountBindingImpl.includedLayouts.setIncludes(0, layoutNames, layoutIndexes, layoutIds);
		viewIdMap = new SparseIntArray();
		// Slots 2 to 27 run without gaps; tvIbanPrefix alone takes 39, and 28 to 38 receive no id
		// here.
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.linearlayout_account_data, 2);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.tvTipoCuenta, 3);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.cardview_account_data, 4);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.tvAccountShortName, 5);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.linearLayoutAccountBCR, 6);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.tvTipo, 7);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.tvMoneda, 8);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_account_number_start, 9);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_account_number_startOtra, 10);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_account_number_highlight, 11);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_account_number_highlightOtra, 12);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_account_number_end, 13);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_account_number_endOtra, 14);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.linearLayoutAccountOther, 15);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.tvAccountNumber, 16);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.linearLayoutNameAccount, 17);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_account_owner, 18);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.linearLayoutEntityAccount, 19);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.textview_name_entity, 20);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.tvShortName, 21);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.etShortName, 22);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.llBottom, 23);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.btnModify, 24);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.layoutNoProductNumber, 25);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.layoutProductNumber, 26);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.nameClear, 27);
		FragmentEditAccountBindingImpl.viewIdMap.put(R.id.tvIbanPrefix, 39);
	}
}
