package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.model.SummaryValuesModel;

public class CDPApplyResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private DataResume data;

    /**
     * Returns the data of the response
     */
    public DataResume getData() {
        return data;
    }


    /**
     * Class for get information from data model
     */
    public class DataResume extends SummaryValuesModel {

        /**
         * Filled from the JSON keys "Header" and "Details", capitalised as written.
         */
        @Expose
        @SerializedName("Header")
        private ArrayList<SummaryDataDetails> header;

        @Expose
        @SerializedName("Details")
        private ArrayList<SummaryDataDetails> details;


        /**
         * Returns the details list
         */
        public ArrayList<SummaryDataDetails> getDetails() {
            // Returns the live list, not a copy; changes made by callers affect this response.
            return details;
        }

        /**
         * Returns the header list
         */
        public ArrayList<SummaryDataDetails> getHeader() {
            return header;
        }

    }

    /**
     * Class for get Summary Data Details with their nested items
     */
    public class SummaryDataDetails extends SummaryValuesModel {

        /**
         * Items holds the same type, so entries form a tree of any depth; a leaf keeps items null
         * when "Items" is absent.
         */
        @Expose
        @SerializedName("Items")
        private ArrayList<SummaryDataDetails> items;

        public ArrayList<SummaryDataDetails> getItems() {
            return items;
        }

    }

}
