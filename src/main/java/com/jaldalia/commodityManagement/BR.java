/*
 * Holds one integer id per bindable property name, numbered 0 to 84 in alphabetical order of the
 * names. The values are plain `int` constants, so they can be passed wherever an int property id
 * is expected. Because ids are compared by value, no two names may share a number.
 */
package com.jaldalia.commodityManagement;

public class BR {
  /**
   * `_all` takes slot 0. `_all` and `ableUp` hold the same numbers here as in the `InnerBrLookup`
   * table of `DataBinderMapperImpl`.
   */
  public static final int _all = 0;

  public static final int ableUp = 1;

  public static final int actionBtnShowState = 2;

  public static final int allGoodsCount = 3;

  public static final int bean = 4;

  public static final int btnName = 5;

  public static final int cartAdditionLayout = 6;

  public static final int cartRightText = 7;

  public static final int cartTotalPrice = 8;

  public static final int context = 9;

  public static final int count = 10;

  /**
   * From `data` onward the numbers here differ from those in `InnerBrLookup`. For example, `data`
   * is 11 in this class but 2 in that table.
   */
  public static final int data = 11;

  public static final int deskState = 12;

  public static final int detail = 13;

  public static final int dialog = 14;

  public static final int dish = 15;

  public static final int dishDesc = 16;

  public static final int dishMarketPrice = 17;

  public static final int dishName = 18;

  public static final int dishSellPrice = 19;

  public static final int dishStatus = 20;

  public static final int endIcon = 21;

  public static final int error = 22;

  public static final int fragment = 23;

  public static final int goodsImgUrl = 24;

  public static final int goodsName = 25;

  public static final int goodsTotalNumber = 26;

  public static final int hasOrder = 27;

  public static final int hint = 28;

  public static final int inventoryQuantity = 29;

  public static final int isAudioNotice = 30;

  public static final int isAutoAccept = 31;

  public static final int isAutoReset = 32;

  public static final int isBound = 33;

  public static final int isEdit = 34;

  public static final int isEmpty = 35;

  public static final int isInSort = 36;

  public static final int isLoading = 37;

  public static final int isMultipleChoice = 38;

  public static final int isSelected = 39;

  public static final int isSelectedOnShelf = 40;

  public static final int isShowAddCartBtn = 41;

  public static final int isShowCartList = 42;

  public static final int isShowError = 43;

  public static final int isShowToTop = 44;

  public static final int isSorting = 45;

  public static final int isWebError = 46;

  public static final int item = 47;

  public static final int label = 48;

  public static final int leftAppearance = 49;

  public static final int marketPrice = 50;

  /**
   * `maxLength` and `maxlength` differ only in case and are two separate ids, 51 and 52. Java
   * names are case-sensitive, so each reference picks exactly one of them.
   */
  public static final int maxLength = 51;

  public static final int maxlength = 52;

  public static final int message = 53;

  public static final int middleAppearance = 54;

  public static final int onClickCart = 55;

  public static final int onClickConfirm = 56;

  public static final int onClickGoodsManage = 57;

  public static final int orderDetail = 58;

  public static final int orderItem = 59;

  public static final int orderState = 60;

  public static final int orderType = 61;

  public static final int originalInventoryQuantity = 62;

  public static final int price = 63;

  public static final int remark = 64;

  public static final int rightAppearance = 65;

  public static final int salesAmount = 66;

  public static final int salesCount = 67;

  public static final int selectedNumber = 68;

  public static final int selectedTab = 69;

  public static final int selectedTotalNumber = 70;

  public static final int showMarketPrice = 71;

  public static final int showOrderState = 72;

  public static final int showPrint = 73;

  public static final int spec = 74;

  public static final int specsName = 75;

  public static final int tabName = 76;

  public static final int table = 77;

  public static final int tableInfo = 78;

  public static final int tableItem = 79;

  public static final int text = 80;

  public static final int time = 81;

  public static final int titleBg = 82;

  public static final int user = 83;

  /**
   * `viewModel` holds 84, the highest value. With `_all` at 0 this gives 85 consecutive ids with
   * no gaps, each used once.
   */
  public static final int viewModel = 84;
}
