package com.solnofen.m_app.activity

/** The account tab's "My wallet": the member's wallet screen (titled "My Wallet"), which stands in the agent package. */
typealias MyWalletActivity = com.solnofen.m_app.activity.agent.CustShopWalletActivity
