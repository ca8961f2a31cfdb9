package solretia;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Helpline contact shown for a card or a bank: a name, phone number, e-mail and support label,
 * plus the card title and the two helpline numbers read from the card profile's extra
 * properties. Two infos are equal when all their fields are equal.
 */
public class CardMaskInfo {
    private String name;
    private String hotlineNumber;
    private String email;
    private String supportLabel;
    private String title;
    private String primaryHelpline;
    private String secondaryHelpline;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHotlineNumber() {
        return hotlineNumber;
    }

    public void setHotlineNumber(String hotlineNumber) {
        this.hotlineNumber = hotlineNumber;
    }

    /** The helpline's phone number (the hotline number). */
    public String getNumber() {
        return hotlineNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSupportLabel() {
        return supportLabel;
    }

    public void setSupportLabel(String supportLabel) {
        this.supportLabel = supportLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrimaryHelpline() {
        return primaryHelpline;
    }

    public void setPrimaryHelpline(String primaryHelpline) {
        this.primaryHelpline = primaryHelpline;
    }

    public String getSecondaryHelpline() {
        return secondaryHelpline;
    }

    public void setSecondaryHelpline(String secondaryHelpline) {
        this.secondaryHelpline = secondaryHelpline;
    }

    /** A helpline can be shown when it has a number or an e-mail to contact. */
    public boolean isValid() {
        return !TextUtils.isEmpty(hotlineNumber) || !TextUtils.isEmpty(email);
    }

    /** At least one helpline number was found in the card's properties. */
    public boolean hasHelplines() {
        return !TextUtils.isEmpty(primaryHelpline) || !TextUtils.isEmpty(secondaryHelpline);
    }

    /**
     * The titled info is complete: both helpline numbers were found, so no further property needs
     * reading.
     */
    public boolean hasTitle() {
        return !TextUtils.isEmpty(primaryHelpline) && !TextUtils.isEmpty(secondaryHelpline);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardMaskInfo)) {
            return false;
        }
        CardMaskInfo other = (CardMaskInfo) o;
        return Objects.equals(name, other.name) && Objects.equals(hotlineNumber, other.hotlineNumber)
                && Objects.equals(email, other.email) && Objects.equals(supportLabel, other.supportLabel)
                && Objects.equals(title, other.title) && Objects.equals(primaryHelpline, other.primaryHelpline)
                && Objects.equals(secondaryHelpline, other.secondaryHelpline);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, hotlineNumber, email, supportLabel, title, primaryHelpline, secondaryHelpline);
    }
}
