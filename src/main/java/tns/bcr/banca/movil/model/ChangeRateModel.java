/*
 * Response wrapper holding a list of exchange rate entries, also declared Parcelable, which lets
 * it be placed in Android Bundles and Intents.
 */
package tns.bcr.banca.movil.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.data.response.BaseTNSCoreResponse;

public class ChangeRateModel extends BaseTNSCoreResponse implements Parcelable {

	public ChangeRateModel(Parcel in) {

	}

	/**
	 * The CREATOR routes each Parcel to the Parcel constructor and allocates typed arrays of the
	 * requested size, as Android's Parcelable contract requires.
	 */
	public static final Creator<ChangeRateModel> CREATOR = new Creator<ChangeRateModel>() {
		@Override
		public ChangeRateModel createFromParcel(Parcel in) {
			return new ChangeRateModel(in);
		}

		@Override
		public ChangeRateModel[] newArray(int size) {
			return new ChangeRateModel[size];
		}
	};
	/**
	 * Starts as an empty list, so getData returns non-null until setData is given null.
	 */
	private List<ChangeRateDataModel> Data = new ArrayList<>();

	@Override
	public int describeContents() {
		return 0;
	}

	public List<ChangeRateDataModel> getData() {
		return Data;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	public void setData(List<ChangeRateDataModel> data) {
		Data = data;
	}

}
