package com.solrerex.app.model;

import billing.BillingService;

/** The application's settings; the preset packs owned are the ones the billing service reports paid for. */
public class GlitchSettings {

    public boolean hasPresetPack(String pack) {
        return BillingService.isOwned(pack);
    }
}
