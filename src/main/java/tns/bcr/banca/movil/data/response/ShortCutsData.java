/*
 * Holds a count and a list of ShortCutsModel items; the count is stored separately, and nothing
 * here keeps it equal to items.size().
 */
package tns.bcr.banca.movil.data.response;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.ShortCutsModel;

public class ShortCutsData {

	private int count;
	private ArrayList<ShortCutsModel> items;

	public int getCount() {
		return count;
	}

	public ArrayList<ShortCutsModel> getItems() {
		return items;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setItems(ArrayList<ShortCutsModel> items) {
		this.items = items;
	}
}
