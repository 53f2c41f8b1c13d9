/*
 * Holds card settings that are mapped to and from JSON by field annotations: three CardList groups
 * and a nullable Boolean flag. The fields are final and set only through the constructor. Equality
 * and hashing are value-based over all four fields, and a null field counts as equal only to null.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * Each annotation value matches its field name, so the JSON keys are listCard, manual, pushCard
 * and openAddCardAutomatically.
 */
@HstJsonObject
public class CardSettings implements Serializable
{
    @HstJsonField("listCard")
    private final CardList listCard;

    @HstJsonField("manual")
    private final CardList manual;

    @HstJsonField("pushCard")
    private final CardList pushCard;

    @HstJsonField("openAddCardAutomatically")
    private final Boolean openAddCardAutomatically;

    /**
     * Leaves every field null, so each getter can return null on an instance built this way.
     */
    public CardSettings()
    {
        this(null, null, null, null);
    }

    public CardSettings(CardList listCard, CardList manual, CardList pushCard, Boolean openAddCardAutomatically)
    {
        this.listCard = listCard;
        this.manual = manual;
        this.pushCard = pushCard;
        this.openAddCardAutomatically = openAddCardAutomatically;
    }

    public final CardList getManual()
    {
        return manual;
    }

    public final CardList getListCard()
    {
        return listCard;
    }

    /**
     * Returns the boxed flag, which may be null, so unboxing it straight to a boolean can throw
     * NullPointerException.
     */
    public final Boolean getOpenAddCardAutomatically()
    {
        return openAddCardAutomatically;
    }

    public final CardList getPushCard()
    {
        return pushCard;
    }

    @Override
    public int hashCode()
    {
        // Same result as Arrays.hashCode over listCard, manual, openAddCardAutomatically, pushCard
        int hash = 31 + (listCard == null ? 0 : listCard.hashCode());
        // With all fields null, the hash goes 31, 961, 29791, 923521.
        hash = 31 * hash + (manual == null ? 0 : manual.hashCode());
        hash = 31 * hash + (openAddCardAutomatically == null ? 0 : openAddCardAutomatically.hashCode());
        hash = 31 * hash + (pushCard == null ? 0 : pushCard.hashCode());
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // A subclass instance never equals a CardSettings, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        CardSettings other = (CardSettings) obj;
        // Each field is compared null-safely, over the same four fields that hashCode uses, so
        // equal objects always hash alike.
        if (listCard == null)
        {
            if (other.listCard != null)
            {
                return false;
            }
        }
        else if (!listCard.equals(other.listCard))
        {
            return false;
        }
        if (manual == null)
        {
            if (other.manual != null)
            {
                return false;
            }
        }
        else if (!manual.equals(other.manual))
        {
            return false;
        }
        if (openAddCardAutomatically == null)
        {
            if (other.openAddCardAutomatically != null)
            {
                return false;
            }
        }
        else if (!openAddCardAutomatically.equals(other.openAddCardAutomatically))
        {
            return false;
        }
        if (pushCard == null)
        {
            if (other.pushCard != null)
            {
                return false;
            }
        }
        else if (!pushCard.equals(other.pushCard))
        {
            return false;
        }
        return true;
    }
}
